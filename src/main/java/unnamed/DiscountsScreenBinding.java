/*
 * Data binding for a discounts list screen: an app bar with a collapsing toolbar and tabs, a
 * swipe-to-refresh list, an empty-state view with text, and add controls. A generated subclass
 * passes the views in once through the constructor and they stay fixed, while viewModel is left
 * for later assignment.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class DiscountsScreenBinding extends ViewDataBinding {
    /**
     * Not set in the constructor, so it is null until assigned.
     */
    public DiscountsViewModel viewModel;

    public final ImageView addIcon;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * recyclerView, refreshLayout and tabLayout are stored as passed, and nothing in this class
     * attaches an adapter, refresh listener or tabs to them.
     */
    public final RecyclerView recyclerView;
    public final MaterialButton addButton;
    public final NestedScrollView emptyRoot;
    public final TextView emptyText;
    public final CoordinatorLayout coordinator;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final ImageView toolbarBackIcon;
    public final ImageView toolbarMoreIcon;

    /**
     * Parameters are positional. The three ImageView arguments become addIcon, toolbarBackIcon and
     * toolbarMoreIcon in that order, so swapping them compiles but wires the wrong view.
     */
    public DiscountsScreenBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView recyclerView, MaterialButton materialButton, NestedScrollView nestedScrollView, TextView textView, CoordinatorLayout coordinatorLayout, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, ImageView imageView2, ImageView imageView3) {
        // The 0 tells ViewDataBinding the layout declares no local observable fields, so no field
        // changes are tracked through it.
        super(bindingComponent, view, 0);
        this.addIcon = imageView;
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.recyclerView = recyclerView;
        this.addButton = materialButton;
        // emptyRoot and emptyText are separate views from recyclerView, and this class does not
        // show or hide either one.
        this.emptyRoot = nestedScrollView;
        this.emptyText = textView;
        this.coordinator = coordinatorLayout;
        this.refreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.toolbarBackIcon = imageView2;
        this.toolbarMoreIcon = imageView3;
    }
}
