/*
 * Concrete binding for the bulk stock selection layout: it fills the BulkStockBinding views and
 * keeps a VariationMatrixViewModel5 but binds no expressions. Its dirty flag only records whether
 * a pass is pending. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it, all under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_variation_bulk_stock_selection: no expressions are bound; the views are looked up by id, the view model is kept.
 */
public class FragmentVariationBulkStockSelectionBinding extends BulkStockBinding {
    /**
     * Maps each layout id to its binding slot, 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.bottomRoot, 3);
        sViewsWithIds.put(R.id.selectAll, 4);
        sViewsWithIds.put(R.id.clear, 5);
        sViewsWithIds.put(R.id.continueButton, 6);
    }

    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentVariationBulkStockSelectionBinding(DataBindingComponent component, View root, MaterialButton button6, RecyclerView recyclerView2, MaterialTextView textView4, MaterialTextView textView5, CustomToolbar toolbar1) {
        super(component, root, button6, recyclerView2, textView4, textView5, toolbar1);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that hasPendingBindings reads under, so a
            // reader never sees a half-written long. No view is written, because nothing is bound.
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
            // Any non-zero value marks a pass as pending; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Other ids return false, so the caller can tell the
        // variable is not part of this layout.
        if (variableId != BR.viewModel) {
            return false;
        }
        // A model of another type throws ClassCastException. The value is stored without marking
        // the binding dirty.
        viewModel = (VariationMatrixViewModel5) variable;
        return true;
    }
}
