/*
 * Keeps the deduction sheet's description text and OK button, passed in by the caller, while the
 * other laid-out views are only registered by id. Binding does no work here: invalidateAll sets a
 * dirty flag, executeBindings clears it and hasPendingBindings reads it. The viewModel variable is
 * accepted without being stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_deduction (DataBinderMapperImpl case 21). */
public final class DeductionBottomSheetBinding extends ViewDataBinding {
    /**
     * Binding slots 1 to 7 for the sheet's ids; only description and okButton become fields.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(com.facebook.stetho.R.id.icon, 2);
        VIEW_IDS.put(com.facebook.stetho.R.id.title, 3);
        VIEW_IDS.put(R.id.description, 4);
        VIEW_IDS.put(R.id.infoIcon, 5);
        VIEW_IDS.put(R.id.infoText, 6);
        VIEW_IDS.put(R.id.okButton, 7);
    }

    public final MaterialTextView description;
    public final MaterialButton okButton;
    /**
     * Starts with all bits set, so the binding counts as pending until its first executeBindings.
     */
    public long dirtyFlags = -1L;

    public DeductionBottomSheetBinding(DataBindingComponent bindingComponent, View root, MaterialTextView description, MaterialButton okButton) {
        // Zero observable local fields: nothing in this binding is watched for changes, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.description = description;
        this.okButton = okButton;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
