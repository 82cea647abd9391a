/*
 * Data binding for a preference-name screen built on RenameBinding's views. It tracks pending work
 * in a dirty-flag word and accepts only the viewModel variable. Binding never writes any view
 * model values to the views; it only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PreferenceNameBinding extends RenameBinding {
    /**
     * Maps each layout view id to an index, 1 to 5, in the order the views are listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.preferenceNameRoot, 2);
        sViewsWithIds.put(R.id.preferenceNameInputLayout, 3);
        sViewsWithIds.put(R.id.preferenceNameEditText, 4);
        sViewsWithIds.put(R.id.updateButton, 5);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public PreferenceNameBinding(DataBindingComponent component, View root, TextInputEditText subVariationNameEditText, CustomToolbar toolbar, Button btnRename) {
        // Only three views are passed on to the superclass; the root layout and input layout are
        // listed in the map but kept in no field.
        super(component, root, 0, subVariationNameEditText, toolbar, btnRename);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Runs under the same lock as hasPendingBindings and invalidateAll, so a concurrent
            // invalidate either lands before the clear or sets the word after it.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a binding as pending; the rebind is requested after the
            // lock is released.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value must be a RenameSubVariationViewModel, or a ClassCastException is thrown.
        // Storing it neither sets dirty flags nor requests a rebind; any other variable id returns
        // false.
        if (variableId == BR.viewModel) {
            this.viewModel = (RenameSubVariationViewModel) variable;
            return true;
        }
        return false;
    }
}
