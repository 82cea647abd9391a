/*
 * Gives the orders screen's binding its views and two variables. A concrete subclass finds the
 * views in the inflated layout and passes them in, and bound data then flows from the view model
 * and view state into those views. The view model can be set through the generic setVariable path
 * or through setViewModelVariable, but the view state only through setViewState.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding base of layout/orders_fragment (the orders screen): the app bar with the included
 * collapsing toolbar, the tabs, the pull-to-refresh list and the empty / not-found states, and the
 * screen's view model and view state.
 */
public abstract class OrdersBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    /**
     * The included collapsing toolbar is held as its own binding rather than a plain view, so its
     * views are reached through that binding.
     */
    public final CollapsingToolbarBinding3 toolbar;
    public final ConstraintLayout emptyLayout;
    public final ImageView orderNotFoundIcon;
    public final ConstraintLayout orderNotFoundLayout;
    public final TextView orderNotFoundTitle;
    public final RecyclerView list;
    public final TextView resultNotFoundText;
    public final CoordinatorLayout listContainer;
    public final SwipeRefreshLayout refresh;
    public final TabLayout tabs;
    public OrdersViewModel viewModel;
    public OrdersViewState viewState;

    protected OrdersBinding(DataBindingComponent component, View root, AppBarLayout appBar,
            CollapsingToolbarBinding3 toolbar, ConstraintLayout emptyLayout, ImageView orderNotFoundIcon,
            ConstraintLayout orderNotFoundLayout, TextView orderNotFoundTitle, RecyclerView list,
            TextView resultNotFoundText, CoordinatorLayout listContainer, SwipeRefreshLayout refresh, TabLayout tabs) {
        // One observed local field: the base binding keeps a single listener slot, which a
        // subclass can use to follow one observable while bound.
        super(component, root, 1);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.emptyLayout = emptyLayout;
        this.orderNotFoundIcon = orderNotFoundIcon;
        this.orderNotFoundLayout = orderNotFoundLayout;
        this.orderNotFoundTitle = orderNotFoundTitle;
        this.list = list;
        this.resultNotFoundText = resultNotFoundText;
        this.listContainer = listContainer;
        this.refresh = refresh;
        this.tabs = tabs;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel, including the view state, returns false without storing
        // anything.
        if (variableId != BR.viewModel) {
            return false;
        }
        // The value is cast to BaseViewModel, so a value of the wrong type throws
        // ClassCastException. Otherwise the subclass's answer becomes the result.
        return setViewModelVariable((BaseViewModel) variable);
    }

    public abstract boolean setViewModelVariable(BaseViewModel viewModel);

    public abstract void setViewState(OrdersViewState viewState);
}
