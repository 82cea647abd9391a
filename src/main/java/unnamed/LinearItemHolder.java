/*
 * A data binding for a linear layout that binds no variables. activeState is a dirty flag:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it and does nothing
 * else. hasPendingBindings reports whether the flag is set, setVariable accepts any view model
 * without storing it, and field changes never count.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.dorleren.hantal.goshopier.core.BaseViewModel;

public final class LinearItemHolder extends LinearHolderBase {
    public long activeState;

    @Override
    public final void executeBindings() {
        // The flag is read and written only under this binding's lock, so invalidateAll and
        // executeBindings see each other's writes.
        synchronized (this) {
            this.activeState = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.activeState == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.activeState = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(BaseViewModel baseViewModel) {
        return true;
    }

    public LinearItemHolder(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout) {
        super(dataBindingComponent, view, linearLayout);
    }
}
