/*
 * Data-binding holder for one action button that stores its view model but pushes nothing into
 * views; executeBindings only clears the dirty flags. The flag word is guarded by the instance
 * lock. invalidateAll sets it and requests a rebind, and hasPendingBindings reports whether it is
 * non-zero. setVariable and bind both store an OrderActionsViewModel in the inherited model field.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding extends BaseButtonViewHolder  {


    /**
     * Maps the action button's id to slot 1 of the view bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action, 1);
    }
    public long mDirtyFlags;

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton action, ConstraintLayout container) {
        super(bindingComponent, root, action, container);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending flags with the single bit 0x2 instead of OR-ing it in.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // A value of any type other than OrderActionsViewModel throws ClassCastException at these
        // casts, while null passes and clears the model.
        BaseViewModel variable = (BaseViewModel) variableValue;
        this.model = (OrderActionsViewModel) variable;
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }


    @Override
    public final void bind(OrderActionsViewModel model) {
        this.model = model;
    }

}
