/*
 * A no-argument callback for the order filter menu fragment, whose behaviour depends on the action
 * code given at construction. Action 0 resets the pending filter to a fresh OrderFilterAction: its
 * status is OPEN while the state reports refreshing and ALL otherwise, the default-date flag is
 * copied, and, when both default dates exist, they become the current and the default range; the
 * filter texts are then refreshed. Any other code opens the status filter screen with the pending
 * filter.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dorleren.hantal.goshopier.actions.OrderFilterAction;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.orders.filter.status.OrderFilterStatusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalDate;

public final class OrderFilterMenuCallback implements Function0<Unit> {
    public final int action;
    public final OrderFilterMenuFragment fragment;

    public OrderFilterMenuCallback(OrderFilterMenuFragment orderFilterMenuFragment, int n) {
        this.action = n;
        this.fragment = orderFilterMenuFragment;
    }

    @Override
    public final Unit invoke() {
        int action = this.action;
        OrderFilterMenuFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                OrderFilterState orderFilterState = fragment.getState();
                // With no state or no pending filter nothing is reset, but the texts are still
                // refreshed below.
                if (orderFilterState != null && orderFilterState.getPendingFilter() != null) {
                    Constants.OrderStatus status = orderFilterState.isRefreshing() ? Constants.OrderStatus.OPEN : Constants.OrderStatus.ALL;
                    OrderFilterAction orderFilterAction = new OrderFilterAction();
                    orderFilterAction.setStatus(status);
                    OrderFilterAction orderFilterAction2 = orderFilterState.getPendingFilter();
                    orderFilterAction.setDefaultDateFilterApplied(orderFilterAction2.isDefaultDateFilterApplied());
                    LocalDate localDate = orderFilterAction2.getDefaultStartDate();
                    // Dates are copied only as a pair; if either default is null, the new filter
                    // takes no dates from the old one.
                    if (localDate != null) {
                        LocalDate localDate2 = orderFilterAction2.getDefaultEndDate();
                        if (localDate2 != null) {
                            orderFilterAction.setStartDate(localDate);
                            orderFilterAction.setEndDate(localDate2);
                            orderFilterAction.setDefaultStartDate(localDate);
                            orderFilterAction.setDefaultEndDate(localDate2);
                        }
                    }
                    // The fresh object replaces the pending filter, so any other field set on the
                    // old one, such as a custom status, is not carried over.
                    orderFilterState.setPendingFilter(orderFilterAction);
                }
                fragment.updateFilterTexts();
                return Unit.INSTANCE;
            }
            default: {
                OrderFilterState orderFilterState = fragment.getState();
                // While the status is locked, nothing happens and Unit is returned.
                if (orderFilterState == null || !orderFilterState.isRefreshing()) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                    // Only navigate while the filter menu is the current destination
                    if (entry == null || entry.getDestination().getId() != com.dorleren.hantal.goshopier.R.id.orderFilterMenuFragment) {
                        return Unit.INSTANCE;
                    }
                    // A null state passes a null filter into OrderFilterStatusState, which travels
                    // to the status screen under the "state" bundle key.
                    OrderFilterStatusState state = new OrderFilterStatusState(orderFilterState != null ? orderFilterState.getPendingFilter() : null);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("state", state);
                    navController.navigate(com.dorleren.hantal.goshopier.R.id.action_orderFilterMenuFragment_to_orderFilterStatusFragment,
                            bundle, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
