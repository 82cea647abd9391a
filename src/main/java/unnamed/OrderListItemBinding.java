package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

public final class OrderListItemBinding extends OrderListBindingBase {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.orderList, 1);
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void requestUpdate() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChanged(Object associatedVariable, int changedField, int i2) {
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel baseViewModel) {
        this.viewModel = (OrderListViewModel) baseViewModel;
        return true;
    }

    public OrderListItemBinding(BindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, recyclerView);
    }
}
