package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class OrdersFragmentBinding extends OrdersBinding {
    /**
     * Fifteen bound views: the included custom_collapsing_toolbar takes index 2, and the ids below
     * take indices 3 to 14.
     */
    public static final BindingMapper.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        BindingMapper.IncludedLayouts includedLayouts2 = new BindingMapper.IncludedLayouts(15);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(new String[]{"custom_collapsing_toolbar"}, new int[]{2}, new int[]{R.layout.custom_collapsing_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentRoot, 3);
        sparseIntArray.put(R.id.tabLayout, 4);
        sparseIntArray.put(R.id.swipeLayout, 5);
        sparseIntArray.put(R.id.resultNotFoundText, 6);
        sparseIntArray.put(R.id.orders, 7);
        sparseIntArray.put(R.id.emptyRoot, 8);
        sparseIntArray.put(R.id.emptyViewIcon, 9);
        sparseIntArray.put(R.id.emptyViewTitle, 10);
        sparseIntArray.put(R.id.emptyViewDescription, 11);
        sparseIntArray.put(R.id.orderNotFoundRoot, 12);
        sparseIntArray.put(R.id.orderNotFoundIcon, 13);
        sparseIntArray.put(R.id.orderNotFoundTitle, 14);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Clears this binding's dirty flags and makes the included app bar binding execute its
            // own pending bindings.
            this.dirtyFlags = 0;
        }
        this.appBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or if the included app bar binding
        // reports pending bindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Sets the flags to 8, asks the included binding to rebind, then executes at once.
            this.dirtyFlags = 8;
        }
        this.appBar.requestRebind();
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(Object obj, int i, int i2) {
        // Only field 0, the included toolbar binding, with property 0 marks bit 1 dirty and
        // reports a change. Everything else returns false.
        if (i == 0) {
            CollapsingToolbarBinding3 collapsingToolbarBinding3 = (CollapsingToolbarBinding3) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner2 lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observers follow the same
        // lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setViewModelVariable(BaseViewModel baseViewModel) {
        // The cast throws ClassCastException for any view model other than OrdersViewModel.
        // Otherwise this always returns true.
        this.viewModel = (OrdersViewModel) baseViewModel;
        return true;
    }

    @Override
    public final void setViewState(OrdersViewState ordersViewState) {
        // Stores the state without setting a dirty bit or requesting a rebind.
        this.viewState = ordersViewState;
    }

    public OrdersFragmentBinding(yg0 dataBindingComponent, View view, AppBarLayout appBarLayout, CollapsingToolbarBinding3 collapsingToolbarBinding3, ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, RecyclerView recyclerView, TextView textView2, CoordinatorLayout coordinatorLayout, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout) {
        super(dataBindingComponent, view, appBarLayout, collapsingToolbarBinding3, constraintLayout, imageView, constraintLayout2, textView, recyclerView, textView2, coordinatorLayout, swipeRefreshLayout, tabLayout);
    }
}
