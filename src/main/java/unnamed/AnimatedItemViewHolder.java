package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.core.BaseViewModel;

/**
 * Binding with no observed fields: state is 0 when bound and nonzero while a rebind is pending.
 */
public final class AnimatedItemViewHolder extends AnimatedViewHolderBase {
    public long state;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.state = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.state != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            this.state = 2;
        }
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(BaseViewModel baseViewModel) {
        this.model = (BottomPagerItemViewModel) baseViewModel;
        return true;
    }

    @Override
    public final void bindModel(BottomPagerItemViewModel bottomPagerItemViewModel) {
        this.model = bottomPagerItemViewModel;
    }

    public AnimatedItemViewHolder(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }
}
