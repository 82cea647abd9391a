package unnamed;

import android.view.View;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

public final class RadioButtonItemBinding extends RadioButtonItemLayout
{
    public long mDirtyFlags;

    public RadioButtonItemBinding(final BindingComponent bindingComponent, final View view, final RadioButtonTextView radioButtonTextView) {
        super(bindingComponent, view, radioButtonTextView);
    }

    @Override
    public final void reset() {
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
    public final void requestRebind() {
        synchronized (this) {
            // Uses 2 rather than 1. hasPendingBindings checks only for a non-zero value.
            this.mDirtyFlags = 2L;
        }
        this.scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(final Object o, final int n, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final BaseViewModel baseViewModel) {
        // Throws ClassCastException if the model is not a CategorySelectionViewModel.
        this.item = (CategorySelectionViewModel)baseViewModel;
        return true;
    }

    @Override
    public final void setItem(final CategorySelectionViewModel item) {
        // Stores the item without touching mDirtyFlags, so no rebind is scheduled.
        this.item = item;
    }
}
