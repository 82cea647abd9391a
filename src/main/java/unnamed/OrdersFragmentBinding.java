/*
 * Data binding for the orders screen layout, which keeps a dirty-flag word and passes most of its
 * work to the included collapsing toolbar binding. Static tables record the included toolbar
 * layout and give each view id a fixed index. Executing bindings only clears the flags and binds
 * the toolbar. The view model and view state setters store their values without marking anything
 * dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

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
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Sized for 15 views, matching indices 0 through 14 used below.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts = includedLayouts2;
        // The view at index 1 includes the custom_collapsing_toolbar layout, bound at index 2.
        includedLayouts2.setIncludes(1, new String[]{"custom_collapsing_toolbar"}, new int[]{2}, new int[]{R.layout.custom_collapsing_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Gives each view id its fixed index, 3 through 14.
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
    protected final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the toolbar is bound, so a change
            // arriving during binding marks the binding dirty again.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags decide first; when they are clear, the included toolbar's
            // pending state decides.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The toolbar is invalidated as well, because its bindings run from this binding's
            // executeBindings.
            this.dirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 marks the binding dirty, setting bit 1. Any other change
        // is reported as not handled.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding receives the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setViewModelVariable(BaseViewModel baseViewModel) {
        // The cast throws ClassCastException for any other BaseViewModel subtype, and the method
        // always returns true.
        this.viewModel = (OrdersViewModel) baseViewModel;
        return true;
    }

    @Override
    public final void setViewState(OrdersViewState ordersViewState) {
        this.viewState = ordersViewState;
    }

    public OrdersFragmentBinding(DataBindingComponent dataBindingComponent, View view, AppBarLayout appBarLayout, CollapsingToolbarBinding3 collapsingToolbarBinding3, ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, RecyclerView recyclerView, TextView textView2, CoordinatorLayout coordinatorLayout, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout) {
        super(dataBindingComponent, view, appBarLayout, collapsingToolbarBinding3, constraintLayout, imageView, constraintLayout2, textView, recyclerView, textView2, coordinatorLayout, swipeRefreshLayout, tabLayout);
        // Registers the toolbar as a binding contained in this one.
        setContainedBinding(this.toolbar);
    }
}
