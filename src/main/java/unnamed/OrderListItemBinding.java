/*
 * Data binding for an orders tab, with one mapped view (the order list) and no bound expressions.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears
 * that flag. setVariable accepts just the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;

public final class OrderListItemBinding extends FragmentOrdersTabBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Defaults to 0, so hasPendingBindings returns false until invalidateAll sets the flag to 2.
     */
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.orderList, 1);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int changedField, Object associatedVariable, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false. The view model is stored without marking
        // the flags or requesting a rebind.
        if (variableId != BR.viewModel) {
            return false;
        }
        this.viewModel = (OrdersTabViewModel) variable;
        return true;
    }

    public OrderListItemBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, recyclerView);
    }
}
