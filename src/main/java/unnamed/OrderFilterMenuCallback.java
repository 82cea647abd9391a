package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.actions.OrderFilterAction;
import com.dorleren.hantal.goshopier.core.Constants$OrderStatus;
import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.orders.filter.status.OrderFilterStatusState;

import java.io.Serializable;

import org.threeten.bp.LocalDate;

/**
 * One callback class for two actions. Action 0 resets the pending filter. Any other value opens
 * the status screen.
 */
public final class OrderFilterMenuCallback implements Callback0 {
    public final int action;
    public final OrderFilterMenuFragment fragment;

    public OrderFilterMenuCallback(OrderFilterMenuFragment orderFilterMenuFragment, int n) {
        this.action = n;
        this.fragment = orderFilterMenuFragment;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        OrderFilterMenuFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                OrderFilterState orderFilterState = ((OrderFilterMenuBinding)fragment.getBinding()).filterState;
                if (orderFilterState != null) {
                    // The reset status depends on isRefreshing: OPEN when it is true, ALL when it
                    // is false.
                    Constants$OrderStatus constants$OrderStatus = orderFilterState.isRefreshing ? Constants$OrderStatus.OPEN : Constants$OrderStatus.ALL;
                    OrderFilterAction orderFilterAction = new OrderFilterAction(constants$OrderStatus, 1022);
                    OrderFilterAction orderFilterAction2 = orderFilterState.pendingFilter;
                    // The default-date flag always carries over. The default dates carry over only
                    // when both ends are non-null, and then they also become the active range.
                    orderFilterAction.isDefaultDateFilterApplied = orderFilterAction2.isDefaultDateFilterApplied;
                    LocalDate localDate = orderFilterAction2.defaultStartDate;
                    if (localDate != null) {
                        LocalDate localDate2 = orderFilterAction2.defaultEndDate;
                        if (localDate2 != null) {
                            orderFilterAction.startDate = localDate;
                            orderFilterAction.endDate = localDate2;
                            orderFilterAction.defaultStartDate = localDate;
                            orderFilterAction.defaultEndDate = localDate2;
                        }
                    }
                    orderFilterState.pendingFilter = orderFilterAction;
                }
                // Runs even when the binding has no filter state.
                fragment.updateFilterTexts();
                return UnitValue.INSTANCE;
            }
            default: {
                OrderFilterState orderFilterState = ((OrderFilterMenuBinding)fragment.getBinding()).filterState;
                UnitValue result;
                // While the state is refreshing, nothing happens and Unit is returned.
                if (orderFilterState == null || !orderFilterState.isRefreshing) {
                    NavEntry entry = NavigationUtils.findNavController(fragment).backStack.lastEntry();
                    // Only navigate while the filter menu is the current destination
                    if (entry == null || entry.destination.id != com.dorleren.hantal.goshopier.R.id.orderFilterMenuFragment) {
                        return UnitValue.INSTANCE;
                    }
                    NavigationController navController = NavigationUtils.findNavController(fragment);
                    result = null;
                    OrderFilterState currentState;
                    // The status screen gets the pending filter, or null when the binding has no
                    // state.
                    OrderFilterStatusState state = new OrderFilterStatusState((currentState = ((OrderFilterMenuBinding)fragment.getBinding()).filterState) != null
                            ? currentState.pendingFilter : null);
                    Bundle bundle = BundleFactory.create(navController);
                    // Parcelable is checked first and Serializable is the fallback. Either way the
                    // value is stored under the key "state".
                    if (Parcelable.class.isAssignableFrom(OrderFilterStatusState.class)) {
                        bundle.putParcelable("state", state);
                    } else {
                        if (!Serializable.class.isAssignableFrom(OrderFilterStatusState.class)) {
                            // If the type is neither, the failure is reported and null is returned
                            // without navigating.
                            ErrorReporter.fail(OrderFilterStatusState.class.getName()
                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
                            return result;
                        }
                        bundle.putSerializable("state", (Serializable)(Object)state);
                    }
                    navController.navigate(com.dorleren.hantal.goshopier.R.id.action_orderFilterMenuFragment_to_orderFilterStatusFragment,
                            bundle, null);
                }
                result = UnitValue.INSTANCE;
                return result;
            }
        }
    }
}
