/*
 * Data binding for a product dialog layout that tracks pending work in dirtyFlags under the
 * instance lock. invalidateAll marks the binding dirty and requests a rebind; executeBindings only
 * clears the flags, so no view is updated from the model here. setVariable stores the viewModel
 * variable as the current item and rejects every other id.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ProductDialogBinding extends BaseDiscountViewHolder {
    /**
     * Maps layout view ids to the indexes 1 to 6, filled once when the class loads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(com.facebook.stetho.R.id.icon, 2);
        VIEW_IDS.put(R.id.description1, 3);
        VIEW_IDS.put(R.id.description2, 4);
        VIEW_IDS.put(R.id.productNames, 5);
        VIEW_IDS.put(R.id.okButton, 6);
    }

    public ProductDialogBinding(DataBindingComponent adapter, View root, MaterialButton mb, MaterialTextView mb2, MaterialTextView mb5) {
        super(adapter, root, mb, mb2, mb5);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; e.g. after invalidateAll the value is 2, so this
            // returns true until executeBindings clears it.
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Called after leaving the synchronized block, so the rebind request runs without holding
        // the lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object localFieldId, int pendingRebuild) {
        // Always false, so no observed field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        // Throws ClassCastException unless the model is a BatchProductVariationInfoViewModel. Otherwise it
        // always reports the variable as accepted.
        currentItem = (BatchProductVariationInfoViewModel) baseViewModel;
        return true;
    }
}
