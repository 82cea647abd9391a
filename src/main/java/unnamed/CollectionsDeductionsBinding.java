package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

/**
 * Binding with no bound expressions; the only state it tracks is the dirty flag.
 */
public final class CollectionsDeductionsBinding extends RecyclerLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Static id table, filled once when the class is initialised.
        sViewsWithIds.put(R.id.recyclerViewCollections, 1);
        sViewsWithIds.put(R.id.recyclerViewDeductions, 2);
    }

    @Override
    public final void a() {
        // All reads and writes of the flag lock on this binding, so they are consistent across
        // threads.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            // 2 marks the binding dirty, then k runs.
            this.mDirtyFlags = 2L;
        }
        k();
    }

    @Override
    public final boolean i(Object obj, int i, int i2) {
        // Returns false for every change, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel viewModel) {
        CollectionsDeductionsViewModel collectionsViewModel = (CollectionsDeductionsViewModel) viewModel;
        return true;
    }

    public CollectionsDeductionsBinding(BindingComponent bindingComponent, View view, RecyclerView recyclerViewCollections,
            RecyclerView recyclerViewDeductions, ConstraintLayout root) {
        super(bindingComponent, view, recyclerViewCollections, recyclerViewDeductions, root);
    }
}
