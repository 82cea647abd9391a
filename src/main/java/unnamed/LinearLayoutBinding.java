/*
 * Data binding for a plain LinearLayout with no bound expressions: the dirty flag is only set and
 * cleared, and variables and field changes never trigger work.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.dorleren.hantal.goshopier.core.BaseViewModel;

public final class LinearLayoutBinding extends BaseBinding2 {
    /**
     * A nonzero value means a rebind is pending; requestRebind sets it to 1 and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        notifyChange();
    }

    @Override
    public final boolean onFieldChange(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(BaseViewModel var) {
        // Returns true for any view model, although nothing is stored.
        return true;
    }

    public LinearLayoutBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout) {
        super(dataBindingComponent, view, linearLayout);
    }
}
