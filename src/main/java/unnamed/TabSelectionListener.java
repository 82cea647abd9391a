package unnamed;

import android.view.View;

import com.dorleren.hantal.goshopier.actions.OrderFilterAction;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.OrdersResponse;
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;
import com.google.android.material.tabs.TabLayout;

import java.util.Collection;

/**
 * Forwards tab events of the orders screen to the fragment and its view model.
 */
public final class TabSelectionListener implements TabLayout.d {

    public final OrdersFragment ordersFragment;

    public TabSelectionListener(OrdersFragment ordersFragment) {
        this.ordersFragment = ordersFragment;
    }

    // Tab reselected: refresh account info when the orders data is present.
    @Override
    public final void a(TabLayout.g tab) {
        OrdersFragment ordersFragment = this.ordersFragment;
        OrdersViewModel ordersViewModel = ((OrdersBinding) ordersFragment.getBinding()).viewModel;
        androidx.lifecycle.o orders = ordersViewModel != null ? ordersViewModel.orders : null;
        // Only a definite TRUE fetches: a missing view model or orders field, or e() returning
        // true, skips the fetch.
        if (Intrinsics.areEqual(orders != null ? Boolean.valueOf(!orders.e()) : null, Boolean.TRUE)) {
            OrdersViewModel ordersViewModel2 = ((OrdersBinding) ordersFragment.getBinding()).viewModel;
            if (ordersViewModel2 != null) {
                ordersViewModel2.fetchAccountInfo(new OrdersViewModelCallback(ordersViewModel2, 0));
            }
        }
        Logger.INSTANCE.info("TabLayout: onTabReselected: " + (tab != null ? tab.b : null));
    }

    // Tab selected: reset the list and apply the status filter of the new tab.
    @Override
    public final void b(TabLayout.g tab) {
        OrdersFragment ordersFragment = this.ordersFragment;
        View view = ordersFragment.Y;
        if (view != null) {
            ViewUtils.clearFocus(view);
        }
        SearchWidgetAdapter searchWidgetAdapter = ordersFragment.searchWidgetAdapter;
        // Throws if the fragment has not set searchWidgetAdapter yet, so tab events must not
        // arrive before the fragment is set up.
        if (searchWidgetAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchWidgetAdapter");
            throw null;
        }
        searchWidgetAdapter.clearInputFocus();
        androidx.recyclerview.widget.w adapter = ordersFragment.ordersAdapter;
        // Throws in the same way if ordersAdapter has not been set yet.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ordersAdapter");
            throw null;
        }
        adapter.z(null);
        ((OrdersBinding) ordersFragment.getBinding()).recyclerView.j0(0);
        ((OrdersBinding) ordersFragment.getBinding()).appBarLayout.setExpanded(true);
        OrdersViewModel ordersViewModel = ((OrdersBinding) ordersFragment.getBinding()).viewModel;
        if (ordersViewModel != null) {
            // A null tab counts as tab 0.
            ordersViewModel.statusTab = tab != null ? tab.d : 0;
            // Tabs 1 and 2 set OPEN and CLOSED. Tab 0 sets ALL only when statusToTab() does not
            // already give 0. Any other index leaves the status as it is.
            int filterTab = ordersViewModel.statusToTab();
            int selectedTab = ordersViewModel.statusTab;
            if (selectedTab != 0) {
                if (selectedTab == 1) {
                    ordersViewModel.filterAction.setStatus(Constants.OrderStatus.OPEN);
                } else if (selectedTab == 2) {
                    ordersViewModel.filterAction.setStatus(Constants.OrderStatus.CLOSED);
                }
            } else if (filterTab != 0) {
                ordersViewModel.filterAction.setStatus(Constants.OrderStatus.ALL);
            }
            // The account date filter is applied again after the status change.
            ordersViewModel.applyAccountDateFilter(ordersViewModel.accountInfo.d());
            // On tab 1 without openOnly, an order list that is already loaded and not empty clears
            // the date range and the default-date flag, so the reload is not limited by date.
            if (!ordersViewModel.openOnly && ordersViewModel.statusTab == 1) {
                OrdersViewState ordersViewState = ordersViewModel.viewState.d();
                if (ordersViewState != null) {
                    OrdersResponse response = ordersViewState.response;
                    boolean hasOrders = false;
                    if (response != null) {
                        Collection orders = response.getOrders();
                        if (orders != null && (orders.isEmpty() ^ true)) {
                            hasOrders = true;
                        }
                    }
                    if (hasOrders) {
                        OrderFilterAction orderFilterAction = ordersViewModel.filterAction;
                        orderFilterAction.startDate = null;
                        orderFilterAction.endDate = null;
                        orderFilterAction.isDefaultDateFilterApplied = false;
                    }
                }
            }
            // Reloads only after every filter change above, so it uses the final filter.
            ordersViewModel.reloadOrders();
        }
        // Runs even when there is no view model.
        ordersFragment.selectTab(tab != null ? tab.d : 0);
    }

    // Tab unselected: only logged.
    @Override
    public final void c(TabLayout.g tab) {
        Logger.INSTANCE.info("TabLayout: onTabUnselected: " + (tab != null ? tab.b : null));
    }
}
