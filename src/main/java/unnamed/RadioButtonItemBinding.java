/*
 * Data-binding class for a radio button item that stores a CategorySelectionViewModel as its item.
 * The item can be set through setItem or through setVariable with the view-model id. A dirty-flag
 * field, guarded by this object's lock, records pending rebinds, and executing bindings only
 * clears it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dorleren.hantal.goshopier.BR;

import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

public final class RadioButtonItemBinding extends RadioButtonItemLayout
{
    public long mDirtyFlags;

    public RadioButtonItemBinding(final DataBindingComponent bindingComponent, final View view, final RadioButtonTextView radioButtonTextView) {
        super(bindingComponent, view, 0, radioButtonTextView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses the value 2 rather than 1, and any nonzero value counts as
            // pending.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // A value of another type throws ClassCastException here. Null is stored as it is.
        this.item = (CategorySelectionViewModel) variable;
        return true;
    }

    @Override
    public final void setItem(final CategorySelectionViewModel item) {
        this.item = item;
    }
}
