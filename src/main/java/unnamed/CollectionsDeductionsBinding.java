/*
 * Data-binding class for a layout with two RecyclerViews, one for collections and one for
 * deductions, inside a ConstraintLayout. It binds no expressions. Its only state is a dirty-flag
 * word: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero. setVariable accepts only the viewModel id and reports every other id as not
 * belonging to this layout.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

public final class CollectionsDeductionsBinding extends RecyclerLayoutBinding {
    /**
     * Maps each view id to its slot number: 1 for the collections list and 2 for the deductions
     * list. The static block below fills it once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. Every method here reads or writes it only while holding
     * this instance's monitor.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.recyclerViewCollections, 1);
        sViewsWithIds.put(R.id.recyclerViewDeductions, 2);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, because no view here takes a bound value.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here: it makes hasPendingBindings return true until the
            // rebind requested next clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the data binding library that this layout has no variable with
        // that id.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel viewModel = (BaseViewModel) variable;
        return true;
    }

    public CollectionsDeductionsBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerViewCollections,
            RecyclerView recyclerViewDeductions, ConstraintLayout root) {
        super(bindingComponent, view, recyclerViewCollections, recyclerViewDeductions, root);
    }
}
