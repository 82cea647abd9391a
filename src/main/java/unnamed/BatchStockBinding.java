/*
 * Concrete binding for the stock-update sheet: the constructor takes the views and passes them to
 * StockSheetBinding, and the rest only tracks whether a rebind is pending. No expression is bound,
 * so each run of executeBindings just clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_batch_product_update_stock (DataBinderMapperImpl case 13). */
public final class BatchStockBinding extends StockSheetBinding {
    /**
     * Pairs each view id with a slot number. Slot 0 is left for the root, so the eight ids fill
     * slots 1 to 8.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(com.facebook.stetho.R.id.title, 2);
        VIEW_IDS.put(R.id.inputRoot, 3);
        VIEW_IDS.put(R.id.stockInputLayout, 4);
        VIEW_IDS.put(R.id.stockInput, 5);
        VIEW_IDS.put(R.id.stockLabel, 6);
        VIEW_IDS.put(R.id.saveButton, 7);
        VIEW_IDS.put(R.id.cancelButton, 8);
    }

    /**
     * All bits are set at the start, so hasPendingBindings is true until the first executeBindings
     * sets it to 0.
     */
    public long dirtyFlags = -1L;

    public BatchStockBinding(DataBindingComponent bindingComponent, View root, MaterialButton cancelButton, MaterialButton saveButton, TextInputEditText stockInput, MaterialTextView stockLabel) {
        super(bindingComponent, root, cancelButton, saveButton, stockInput, stockLabel);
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
            // Any nonzero value marks a rebind as pending; requestRebind then schedules the pass
            // that resets it.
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
        // Accepts only the viewModel id and keeps nothing, since no expression reads it. Any other
        // id returns false.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
