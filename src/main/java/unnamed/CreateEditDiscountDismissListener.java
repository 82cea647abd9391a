/*
 * Listens for a dialog's dismissal and sets the loadingStarted flag of the create/edit discount
 * view model to false, reaching the view model through the fragment's binding.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CreateEditDiscountDismissListener implements DialogInterface.OnDismissListener {
    public final CreateEditDiscountFragment fragment;

    public CreateEditDiscountDismissListener(CreateEditDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        AtomicBoolean atomicBoolean;
        CreateEditDiscountViewModel createEditDiscountViewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
        // Nothing is reset when the binding has no view model yet or the view model holds no flag.
        // getBinding must return a CreateEditDiscountBinding, or the cast fails.
        if (createEditDiscountViewModel == null || (atomicBoolean = createEditDiscountViewModel.loadingStarted) == null) {
            return;
        }
        atomicBoolean.set(false);
    }
}
