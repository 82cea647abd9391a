/*
 * One callback object whose kind chooses between two menu actions. Kind 0 dismisses the enclosing
 * filter bottom sheet and then publishes the pending filter, if there is one, through the shared
 * view model. Any other kind opens the price filter screen, seeded with the pending filter. invoke
 * returns Unit in both cases.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dorleren.hantal.goshopier.actions.OrderFilterAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheet;
import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.orders.filter.price.OrderFilterPriceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderFilterMenuAction implements Function0<Unit> {
    public final int kind;
    public final OrderFilterMenuFragment fragment;

    public OrderFilterMenuAction(OrderFilterMenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Fragment parent;
        switch (this.kind) {
            case 0: {
                // The fragment two levels up (past the graph's NavHostFragment) must be a
                // NavGraphContainerBottomSheet. A null throws NullPointerException, and any other
                // type fails the cast.
                parent = this.fragment.getParentFragment();
                parent = parent == null ? null : parent.getParentFragment();
                parent.getClass();
                ((NavGraphContainerBottomSheet)parent).dismiss();
                // No state, or no pending filter, means the sheet closes without any action being
                // sent.
                OrderFilterState filterState = this.fragment.getState();
                if(filterState != null) {
                    OrderFilterAction filterAction = filterState.getPendingFilter();
                    if(filterAction != null) {
                        // The shared view model carries the chosen filter out of the sheet; this
                        // happens after dismiss has been requested.
                        this.fragment.getSharedViewModel().getAction().setValue(filterAction);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                NavController navController = NavHostFragment.findNavController(this.fragment);
                NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                // Navigating only while the menu fragment is current keeps a second tap, arriving
                // after the price screen is shown, from trying an action the new destination
                // lacks, which NavController rejects with an exception.
                if(entry != null && entry.getDestination().getId() == com.dorleren.hantal.goshopier.R.id.orderFilterMenuFragment) {
                    OrderFilterState filterState = this.fragment.getState();
                    // A null state or pending filter still navigates, with a price state built
                    // from null.
                    OrderFilterPriceState priceState = new OrderFilterPriceState(filterState == null ? null : filterState.getPendingFilter());
                    Bundle bundle = new Bundle();
                    // The receiving fragment must read its argument under the same "state" key.
                    bundle.putParcelable("state", priceState);
                    navController.navigate(com.dorleren.hantal.goshopier.R.id.action_orderFilterMenuFragment_to_orderFilterPriceFragment, bundle, null);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
