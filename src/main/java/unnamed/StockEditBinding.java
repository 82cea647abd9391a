/*
 * Connects an inflated stock-count layout to BulkStockSheetBinding: seven view ids get slots 1 to
 * 7, the root takes slot 0, and the constructor passes four views to the superclass. No variable
 * reaches any view, so the dirty flag only records whether a rebind is pending.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class StockEditBinding extends BulkStockSheetBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pullView, 1);
        sparseIntArray.put(com.facebook.stetho.R.id.title, 2);
        sparseIntArray.put(R.id.stockRoot, 3);
        sparseIntArray.put(R.id.editTextStockCount, 4);
        sparseIntArray.put(R.id.stockEndText, 5);
        sparseIntArray.put(R.id.okButton, 6);
        sparseIntArray.put(R.id.cancelButton, 7);
    }

    public StockEditBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private StockEditBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passed in the order slot 7, 6, 4, 5, which the id table names cancelButton, okButton,
        // editTextStockCount and stockEndText; slots 1 to 3 are mapped but not passed.
        super(bindingComponent, view, (MaterialButton) objArr[7], (MaterialButton) objArr[6], (TextInputEditText) objArr[4], (MaterialTextView) objArr[5]);
        // All bits stay set until invalidateAll, below, sets the value to 1 and requests a rebind.
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for viewModel without storing it, and false for any other id.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
