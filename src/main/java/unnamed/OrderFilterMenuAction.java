package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.actions.OrderFilterAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheet;
import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.orders.filter.price.OrderFilterPriceState;

import java.io.Serializable;

/**
 * kind 0 closes the filter container and publishes the pending filter. Any other kind opens the
 * price filter screen.
 */
public final class OrderFilterMenuAction implements Callback0 {
    public final int kind;
    public final OrderFilterMenuFragment fragment;

    public OrderFilterMenuAction(OrderFilterMenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment parent;
        switch (this.kind) {
            case 0: {
                // The fragment two levels up via O must be a NavGraphContainerBottomSheet. A null
                // throws NullPointerException, and any other type fails the cast.
                parent = this.fragment.O;
                parent = parent == null ? null : parent.O;
                parent.getClass();
                ((NavGraphContainerBottomSheet)parent).k0();
                // The filter is published only when both the state and its pending filter exist.
                OrderFilterState filterState = ((OrderFilterMenuBinding)this.fragment.getBinding()).state;
                if(filterState != null) {
                    OrderFilterAction filterAction = filterState.pendingFilter;
                    if(filterAction != null) {
                        ((DiscountSharedViewModel)this.fragment.viewModel9.getValue()).action.setValue(filterAction);
                    }
                }
                return VoidResult.INSTANCE;
            }
            default: {
                // Navigation happens only while the filter menu is the top back-stack entry. A
                // repeat call after leaving that screen does nothing.
                DataSourceHolder entry = NavControllers.findNavController(this.fragment).backQueue.lastOrNull();
                if(entry != null && entry.destination.id == com.dorleren.hantal.goshopier.R.id.orderFilterMenuFragment) {
                    NavigationController navController = NavControllers.findNavController(this.fragment);
                    OrderFilterState filterState = ((OrderFilterMenuBinding)this.fragment.getBinding()).state;
                    // A missing state gives the price screen a null pending filter.
                    OrderFilterPriceState priceState = new OrderFilterPriceState(filterState == null ? null : filterState.pendingFilter);
                    Bundle bundle = BundleUtils2.createArguments(navController);
                    // OrderFilterPriceState is fixed, so the same branch is always taken.
                    if(Parcelable.class.isAssignableFrom(OrderFilterPriceState.class)) {
                        bundle.putParcelable("state", priceState);
                    }
                    else if(Serializable.class.isAssignableFrom(OrderFilterPriceState.class)) {
                        bundle.putSerializable("state", (Serializable)(Object)priceState);
                    }
                    else {
                        Preconditions.unsupported(OrderFilterPriceState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        return null;
                    }
                    navController.navigate(com.dorleren.hantal.goshopier.R.id.action_orderFilterMenuFragment_to_orderFilterPriceFragment, bundle, null);
                }
                return VoidResult.INSTANCE;
            }
        }
    }

}
