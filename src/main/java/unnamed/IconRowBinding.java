/*
 * Data binding for a row with an icon, a name and a divider that binds no expressions:
 * executeBindings only clears the dirty flags, onFieldChange always returns false, and setting the
 * view model changes no view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.textview.MaterialTextView;

public final class IconRowBinding extends SummaryViewHolder {
    /**
     * Maps layout view ids to this binding's view indices 1 to 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(com.dorleren.hantal.goshopier.R.id.name, 2);
        VIEW_IDS.put(com.dorleren.hantal.goshopier.R.id.divider, 3);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding sets; the next executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel is rejected with false; a viewModel value that is not a
        // BaseViewModel throws ClassCastException on the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        return true;
    }

    public IconRowBinding(DataBindingComponent bindingComponent, View root, View divider, ImageView icon, MaterialTextView label, ConstraintLayout root2) {
        super(bindingComponent, root, divider, icon, label, root2);
    }
}
