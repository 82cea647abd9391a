/*
 * Data-binding holder for an animated pager item that only stores its BottomPagerItemViewModel and
 * updates no views. executeBindings just clears mDirtyFlags, so hasPendingBindings turns false
 * after each pass. invalidateAll marks the holder dirty and schedules a pass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.BR;

public final class AnimatedItemViewHolder extends AnimatedViewHolderBase {
    public long mDirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Only the BR.viewModel id is accepted. A non-null value of another type under that id
        // throws ClassCastException.
        this.viewModel = (BottomPagerItemViewModel) variable;
        return true;
    }

    @Override
    public final void bindModel(BottomPagerItemViewModel bottomPagerItemViewModel) {
        // Stores the model without setting dirty flags or requesting a rebind.
        this.viewModel = bottomPagerItemViewModel;
    }

    public AnimatedItemViewHolder(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0, recyclerView);
    }
}
