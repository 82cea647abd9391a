/*
 * A data binding for a notification detail view that only records its view model and never writes
 * to views; executeBindings just clears activeState. invalidateAll sets activeState to 2 and
 * requests a rebind, and hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dorleren.hantal.goshopier.BR;

import com.dorleren.hantal.goshopier.core.BaseViewModel;

public final class ViewItemHolder extends NotificationTagSBinding {
    public long activeState;

    @Override
    public final void executeBindings() {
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
            this.activeState = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // model untouched.
        if (variableId != BR.viewModel) {
            return false;
        }
        // A value that is not a NotificationDetailViewModel throws ClassCastException here.
        this.model = (NotificationDetailViewModel) (BaseViewModel) variable;
        return true;
    }

    @Override
    public final void setModel(NotificationDetailViewModel notificationDetailViewModel) {
        this.model = notificationDetailViewModel;
    }

    public ViewItemHolder(DataBindingComponent dataBindingComponent, View view, View view2) {
        super(dataBindingComponent, view, view2);
    }
}
