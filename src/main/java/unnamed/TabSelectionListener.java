/*
 * Reacts to tab changes on the orders screen. Selecting a tab clears focus and the list, scrolls
 * to the top, stores the tab position in the view model, sets the filter status from it,
 * re-applies the account date filter and reloads. Reselecting fetches account info, applies its
 * date filter and reloads, but only once orders have loaded. Unselecting only logs. The binding's
 * view model may be null, and each path then skips its view-model work.
 */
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

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    /**
     * Supplies the binding, adapters and views that each callback updates.
     */
    public final OrdersFragment ordersFragment;

    public TabSelectionListener(OrdersFragment ordersFragment) {
        this.ordersFragment = ordersFragment;
    }

    // Tab reselected: refresh account info when the orders data is present.
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        OrdersFragment ordersFragment = this.ordersFragment;
        // Both the view model and its orders LiveData may be null.
        OrdersViewModel ordersViewModel = ((OrdersBinding) ordersFragment.getBinding()).viewModel;
        androidx.lifecycle.LiveData<OrdersViewState> orders = ordersViewModel != null ? ordersViewModel.getOrders() : null;
        // A missing view model or orders field, or orders not loaded yet, skips the fetch.
        if (orders != null && orders.getValue() != null) {
            OrdersViewModel ordersViewModel2 = ((OrdersBinding) ordersFragment.getBinding()).viewModel;
            if (ordersViewModel2 != null) {
                // The date filter is applied before reloadOrders inside the callback, so the
                // reload uses the fetched account's dates.
                ordersViewModel2.getAccountInfo(accountInfo -> {
                    ordersViewModel2.applyAccountDateFilter(accountInfo);
                    ordersViewModel2.reloadOrders();
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        // Logs the tab text, or "null" when the tab is null.
        timber.log.Timber.i("TabLayout: onTabReselected: " + (tab != null ? tab.getText() : null));
    }

    // Tab selected: reset the list and apply the status filter of the new tab.
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        OrdersFragment ordersFragment = this.ordersFragment;
        // The view is null before the fragment creates it or after it is destroyed.
        View view = ordersFragment.getView();
        if (view != null) {
            view.clearFocus();
        }
        SearchWidgetAdapter searchWidgetAdapter = ordersFragment.searchWidgetAdapter;
        searchWidgetAdapter.clearInputFocus();
        OrdersListAdapter adapter = ordersFragment.ordersAdapter;
        // Submitting null empties the list, so the previous tab's rows are not shown while the new
        // ones load.
        adapter.submitList(null);
        ((OrdersBinding) ordersFragment.getBinding()).list.scrollToPosition(0);
        ((OrdersBinding) ordersFragment.getBinding()).appBar.setExpanded(true);
        OrdersViewModel ordersViewModel = ((OrdersBinding) ordersFragment.getBinding()).viewModel;
        if (ordersViewModel != null) {
            // A null tab counts as position 0.
            ordersViewModel.setStatusTab(tab != null ? tab.getPosition() : 0);
            int filterTab = ordersViewModel.statusToTab();
            int selectedTab = ordersViewModel.getStatusTab();
            // Position 1 sets OPEN and 2 sets CLOSED. Position 0 sets ALL only when filterTab is
            // not 0, so tab 0 with filterTab 2 becomes ALL. Any other position keeps the current
            // status.
            if (selectedTab != 0) {
                if (selectedTab == 1) {
                    ordersViewModel.getFilterAction().setStatus(Constants.OrderStatus.OPEN);
                } else if (selectedTab == 2) {
                    ordersViewModel.getFilterAction().setStatus(Constants.OrderStatus.CLOSED);
                }
            } else if (filterTab != 0) {
                ordersViewModel.getFilterAction().setStatus(Constants.OrderStatus.ALL);
            }
            // Re-applied with the current account info value, which may still be null.
            ordersViewModel.applyAccountDateFilter(ordersViewModel.getAccountInfo().getValue());
            // On tab 1 with openOnly false and orders already listed, the start and end dates are
            // cleared and the default date flag is reset before the reload.
            if (!ordersViewModel.getOpenOnly() && ordersViewModel.getStatusTab() == 1) {
                OrdersViewState ordersViewState = ordersViewModel.getViewStateLive().getValue();
                if (ordersViewState != null) {
                    OrdersResponse response = ordersViewState.getResponse();
                    boolean hasOrders = false;
                    if (response != null) {
                        Collection orders = response.getOrders();
                        // XOR with true negates isEmpty, so only a non-empty order list sets
                        // hasOrders.
                        if (orders != null && (orders.isEmpty() ^ true)) {
                            hasOrders = true;
                        }
                    }
                    if (hasOrders) {
                        OrderFilterAction orderFilterAction = ordersViewModel.getFilterAction();
                        orderFilterAction.setStartDate(null);
                        orderFilterAction.setEndDate(null);
                        orderFilterAction.setDefaultDateFilterApplied(false);
                    }
                }
            }
            // Runs after every filter change above, so the request carries the new status and
            // dates.
            ordersViewModel.reloadOrders();
        }
        // The fragment is told the new position, with 0 standing for a null tab.
        ordersFragment.selectTab(tab != null ? tab.getPosition() : 0);
    }

    // Tab unselected: only logged.
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        timber.log.Timber.i("TabLayout: onTabUnselected: " + (tab != null ? tab.getText() : null));
    }
}
