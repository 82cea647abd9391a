/*
 * Data binding for the products screen: tabs, a swipe-to-refresh list with a header, empty and
 * error states, a filter icon and an included collapsing toolbar. It holds the viewModel variable
 * without binding anything to it, so its own pass only clears mDirtyFlags. Each of
 * executeBindings, hasPendingBindings and invalidateAll also passes through to the included
 * toolbar binding, which the constructor registers as its child.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dorleren.hantal.goshopier.ui.products.ProductsViewModel;

/**
 * Binding for layout/fragment_products: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ProductsBinding2 extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Sized for 18 slots, 0 to 17: the include takes slot 2 and the id-mapped views take slots 3
     * to 17.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);

    static {
        // The view in slot 1 holds one include tagged custom_collapsing_toolbar, bound into slot 2
        // from layout custom_collapsing_toolbar.
        sIncludes.setIncludes(1, new String[] {"custom_collapsing_toolbar"}, new int[] {2}, new int[] {R.layout.custom_collapsing_toolbar});
        sViewsWithIds.put(R.id.tabRoot, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.tabDivider, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.products, 8);
        sViewsWithIds.put(R.id.emptyState, 9);
        sViewsWithIds.put(R.id.emptyStateImage, 10);
        sViewsWithIds.put(R.id.emptyStateTitle, 11);
        sViewsWithIds.put(R.id.emptyStateDescription, 12);
        sViewsWithIds.put(R.id.addProductButton, 13);
        sViewsWithIds.put(R.id.errorRoot, 14);
        sViewsWithIds.put(R.id.errorTitle, 15);
        sViewsWithIds.put(R.id.errorDescription, 16);
        sViewsWithIds.put(R.id.filterIcon, 17);
    }

    /**
     * Number-named fields follow their slots: textView15 is errorTitle and textView16 is
     * errorDescription.
     */
    public final ImageView filterButton;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarBinding3 includedLayout;
    public final MaterialButton addProductButton;
    public final NestedScrollView emptyStateView;
    public final TextView textView16;
    public final LinearLayout errorView;
    public final TextView textView15;
    public final RecyclerView productsRecyclerView;
    public final TextView headerView;
    public final CoordinatorLayout rootLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TabLayout tabLayout;
    /**
     * -1 keeps this binding pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;
    /** The layout's viewModel variable (BR.viewModel); no view binds an expression to it. */
    public ProductsViewModel viewModel;

    public ProductsBinding2(DataBindingComponent component, View root, ImageView filterButton, AppBarLayout appBarLayout, CollapsingToolbarBinding3 includedLayout, MaterialButton addProductButton, NestedScrollView emptyStateView, TextView textView16, LinearLayout errorView, TextView textView15, RecyclerView productsRecyclerView, TextView headerView, CoordinatorLayout rootLayout, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout) {
        super(component, root, 0);
        this.filterButton = filterButton;
        this.appBarLayout = appBarLayout;
        this.includedLayout = includedLayout;
        this.addProductButton = addProductButton;
        this.emptyStateView = emptyStateView;
        this.textView16 = textView16;
        this.errorView = errorView;
        this.textView15 = textView15;
        this.productsRecyclerView = productsRecyclerView;
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        // Registers the toolbar binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.includedLayout);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the toolbar's own pending bindings within this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The screen counts as pending while the toolbar still is, even when this binding's own
        // flags are 0.
        if (includedLayout != null && includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        if (includedLayout != null) {
            // The toolbar is invalidated first, so the single rebind requested next redoes both
            // bindings.
            includedLayout.invalidateAll();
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
        // A variable of another type throws ClassCastException here. Storing the view model sets
        // no dirty flag and requests no rebind, since executeBindings never reads it.
        viewModel = (ProductsViewModel) variable;
        return true;
    }
}
