/*
 * Clears the discount screen's loading flag when a dialog is dismissed, by reaching through the
 * fragment's binding to its view model.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountViewModel;

public final class DismissListener2 implements DialogInterface.OnDismissListener {
    public final CreateEditDiscountFragment fragment;

    public DismissListener2(CreateEditDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The cast requires the fragment's binding to be a CreateEditDiscountBinding, or a
        // ClassCastException is thrown.
        CreateEditDiscountViewModel dataHolder = ((CreateEditDiscountBinding) fragment.getBinding()).dataHolder;
        // With no view model or no loading flag, the dismiss does nothing.
        if (dataHolder != null && dataHolder.loadingStarted != null) {
            dataHolder.loadingStarted.set(false);
        }
    }

}
