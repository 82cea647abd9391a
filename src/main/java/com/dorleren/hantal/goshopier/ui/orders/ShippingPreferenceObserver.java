/*
 * Turns an emitted list of cargo companies into the contracted shipping bottom sheet on the
 * hosting MainActivity. The sheet state pairs the list with the customer shipping preference of
 * the order currently selected in the orders view model. The sheet's events go back to the
 * fragment's onOrderSheetEvent. A null emission opens nothing.
 */
package com.dorleren.hantal.goshopier.ui.orders;

import com.dorleren.hantal.goshopier.domain.model.CargoCompany;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.OrdersBinding;

public final class ShippingPreferenceObserver implements Function1<Object, Unit> {
    public final OrdersFragment fragment;

    public ShippingPreferenceObserver(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke(Object obj) {
        // The cast is unchecked, so the elements are not verified here; a wrong element type only
        // fails where an element is later read as a CargoCompany.
        List<CargoCompany> list = (List<CargoCompany>) obj;
        if (list != null) {
            OrdersFragment fragment = this.fragment;
            OrdersViewModel viewModel = fragment.getBinding().viewModel;
            Order order;
            String customerShippingPreference;
            // The preference stays null when no view model is bound or no order is selected, and
            // the sheet still opens with the list.
            if (viewModel != null && (order = viewModel.getSelectedOrder()) != null) {
                customerShippingPreference = order.getCustomerShippingPreference();
            } else {
                customerShippingPreference = null;
            }
            // The second field is left null, and the third is the preference found above.
            OrderDetailMoreContractedShippingBottomSheetState orderDetailMoreContractedShippingBottomSheetState = new OrderDetailMoreContractedShippingBottomSheetState(list, null, customerShippingPreference);
            // Requires the fragment to be attached to a MainActivity, since requireActivity throws
            // otherwise and the result is cast.
            MainActivity mainActivity = (MainActivity) fragment.requireActivity();
            mainActivity.showContractedShippingBottomSheet(orderDetailMoreContractedShippingBottomSheetState,
                    event -> { fragment.onOrderSheetEvent(event); return Unit.INSTANCE; });
        }
        return Unit.INSTANCE;
    }
}
