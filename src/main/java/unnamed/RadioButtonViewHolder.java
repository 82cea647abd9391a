/*
 * Data-binding class for a radio-button list row that maps radioButtonTextView to 1 in VIEW_IDS
 * and accepts the viewModel variable as its item. dirtyFlags holds pending work under the instance
 * lock: invalidateAll sets it and requests a rebind, hasPendingBindings reports any nonzero value,
 * and executeBindings clears it without binding any views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

public final class RadioButtonViewHolder extends BaseViewHolder {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.radioButtonTextView, 1);
    }
    
    public RadioButtonViewHolder(final DataBindingComponent bindingComponent, final View view, final RadioButtonTextView radioButtonTextView) {
        super(bindingComponent, view, radioButtonTextView);
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // zero.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every other variable ID so the caller sees the value was not taken.
        if (variableId != BR.viewModel) {
            return false;
        }
        // The value must be a ListItemModel or the cast throws ClassCastException; null passes
        // both casts.
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        this.item = (ListItemModel)baseViewModel;
        return true;
    }

    public final void setItem(final ListItemModel listItemModel) {
        this.item = listItemModel;
    }
}
