/*
 * Data-binding class for a dialog layout that binds no expressions; it only tracks dirty flags and
 * accepts a view model. executeBindings just clears the flags, invalidateAll sets them and
 * requests a rebind, and hasPendingBindings reports whether they are non-zero. The flags start at
 * -1, so a new binding reports pending work until its first execution.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class OptionDialogBinding extends ProductFilterVariationAndOptionBinding {
    /**
     * Maps layout view ids to slot indexes 1 through 6 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.radioButtonsRoot, 3);
        sViewsWithIds.put(R.id.variations, 4);
        sViewsWithIds.put(R.id.option, 5);
        sViewsWithIds.put(R.id.okButton, 6);
    }

    public long mDirtyFlags = -1L;

    public OptionDialogBinding(DataBindingComponent component, View root, ImageView backIcon, MaterialButton applyButton, RadioButtonTextView optionRadio, TextViewWithHint variationText) {
        super(component, root, 0, backIcon, applyButton, optionRadio, variationText);
    }

    @Override
    protected void executeBindings() {
        // Every method here reads and writes the flags under the instance lock.
        synchronized (this) {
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; other ids return false. An object that is not a
        // BaseViewModel throws ClassCastException.
        if (variableId == BR.viewModel) {
            this.viewModel = (BaseViewModel) variable;
            return true;
        }
        return false;
    }
}
