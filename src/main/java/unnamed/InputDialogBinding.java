/*
 * Binds the input bottom sheet layout without binding any expressions. Its only state is a
 * dirty-flag word: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports
 * whether it is nonzero. setVariable accepts the viewModel id but keeps nothing, so no bound value
 * ever changes the views.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class InputDialogBinding extends InputBottomSheetBinding {
    /**
     * Maps each of the seven layout view resource ids to an index from 1 to 7.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Holds the pending-change bits, where 1 means a full rebind is pending. Every read and write
     * happens under synchronized(this).
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.description, 2);
        VIEW_IDS.put(R.id.inputRoot, 3);
        VIEW_IDS.put(R.id.inputLayout, 4);
        VIEW_IDS.put(R.id.inputEditText, 5);
        VIEW_IDS.put(R.id.okButton, 6);
        VIEW_IDS.put(R.id.cancelButton, 7);
    }

    public InputDialogBinding(DataBindingComponent bindingComponent, View root, MaterialButton cancelButton, MaterialTextView description, TextInputEditText inputEditText, TextInputLayout inputLayout, MaterialButton okButton) {
        super(bindingComponent, root, cancelButton, description, inputEditText, inputLayout, okButton);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before the rebind is requested, so hasPendingBindings reports true
            // until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the viewModel id without storing the object, and false for any other
        // id.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
