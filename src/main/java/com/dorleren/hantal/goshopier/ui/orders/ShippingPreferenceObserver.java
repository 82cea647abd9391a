package com.dorleren.hantal.goshopier.ui.orders;

import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState;

import java.util.List;

import unnamed.Callback4;
import unnamed.OrdersBinding;
import unnamed.Unit;

/**
 * Opens the contracted-shipping sheet when a list arrives.
 */
public final class ShippingPreferenceObserver implements Callback4 {
    public final OrdersFragment fragment;

    public ShippingPreferenceObserver(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list shows nothing. Unit is returned either way.
        if (list != null) {
            OrdersFragment fragment = this.fragment;
            OrdersViewModel viewModel = ((OrdersBinding) fragment.getBinding()).viewModel;
            Order order;
            String customerShippingPreference;
            // The preference stays null when no view model is bound or no order is selected. The
            // sheet still opens in that case.
            if (viewModel != null && (order = viewModel.selectedOrder) != null) {
                customerShippingPreference = order.getCustomerShippingPreference();
            } else {
                customerShippingPreference = null;
            }
            OrderDetailMoreContractedShippingBottomSheetState orderDetailMoreContractedShippingBottomSheetState = new OrderDetailMoreContractedShippingBottomSheetState(customerShippingPreference, 2, list);
            // The host must be MainActivity, or this cast throws ClassCastException.
            MainActivity mainActivity = (MainActivity) fragment.getActivity();
            mainActivity.showContractedShippingBottomSheet(orderDetailMoreContractedShippingBottomSheetState, new OrdersFragment$initObserver$5$1(fragment));

        }
        return Unit.INSTANCE;
    }
}
