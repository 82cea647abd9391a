package com.dorleren.hantal.goshopier.ui.orderDetail;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.o;

import com.dorleren.hantal.goshopier.domain.model.CargoCode;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail.OrderDetailMoreContractedShippingDetailBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;

import java.util.List;

import unnamed.Callback4;
import unnamed.ItemClickListener;
import unnamed.OrderDetailBinding;
import unnamed.Unit;
import unnamed.Intrinsics;

/**
 * One callback type serves two observers. kind decides which type invoke casts obj to, so kind
 * must match the payload being observed.
 */
public final class OrderDetailShippingObserver implements Callback4 {
    // 0 handles the contracted shipping list, any other value a cargo code
    public final int kind;
    public final OrderDetailFragment fragment;

    public OrderDetailShippingObserver(OrderDetailFragment orderDetailFragment, int i) {
        this.kind = i;
        this.fragment = orderDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OrdersViewState ordersViewState;
        Order firstOrder;
        o ordersState;
        int i = this.kind;
        OrderDetailFragment orderDetailFragment = this.fragment;
        // kind 0 casts obj to List, and every other kind casts it to CargoCode. A non-null payload
        // of the other type throws ClassCastException.
        switch (i) {
            case 0:
                List list = (List) obj;
                // A null list shows nothing, but an empty list still opens the sheet.
                if (list != null) {
                    OrderDetailViewModel orderDetailViewModel = ((OrderDetailBinding) orderDetailFragment.getBinding()).viewModel;
                    String str = null;
                    // Any missing link in this chain (no view model, state, value or first order)
                    // leaves the preference null. The sheet still opens.
                    if (orderDetailViewModel != null && (ordersState = orderDetailViewModel.ordersState) != null && (ordersViewState = (OrdersViewState) ordersState.d()) != null && (firstOrder = ordersViewState.getFirstOrder()) != null) {
                        str = firstOrder.getCustomerShippingPreference();
                    }
                    OrderDetailMoreContractedShippingBottomSheetState orderDetailMoreContractedShippingBottomSheetState = new OrderDetailMoreContractedShippingBottomSheetState(str, 2, list);
                    // The cast to MainActivity is unchecked, so hosting this fragment in another
                    // activity throws ClassCastException.
                    FragmentActivity activity = orderDetailFragment.m();
                    ((MainActivity) activity).showContractedShippingBottomSheet(orderDetailMoreContractedShippingBottomSheetState, new OrderDetailFragment$initObservers$3$1(orderDetailFragment));
                }
                return Unit.INSTANCE;
            default:
                CargoCode cargoCode = (CargoCode) obj;
                if (cargoCode != null) {
                    // Only the exact strings "Success" and "Failure" are acted on. Any other
                    // status shows nothing.
                    if (Intrinsics.areEqual(cargoCode.getStatus(), "Success")) {
                        OrderDetailMoreContractedShippingDetailBottomSheetState orderDetailMoreContractedShippingDetailBottomSheetState = new OrderDetailMoreContractedShippingDetailBottomSheetState(cargoCode, 2);
                        FragmentActivity activity = orderDetailFragment.m();
                        ((MainActivity) activity).showContractedShippingDetailBottomSheet(orderDetailMoreContractedShippingDetailBottomSheetState, new OrderDetailFragment$initObservers$6$1(orderDetailFragment));
                    } else if (Intrinsics.areEqual(cargoCode.getStatus(), "Failure")) {
                        ErrorInfo errorInfo = cargoCode.getErrorInfo();
                        InfoBottomSheetState infoState = errorInfo != null ? errorInfo.getInfoState() : null;
                        // A failure without error info, or with info but no state, still shows a
                        // sheet built from defaults.
                        if (infoState == null) {
                            infoState = new InfoBottomSheetState(null, null, null, null, null, null, null, 4095);
                        }
                        FragmentActivity activity = orderDetailFragment.m();
                        ((MainActivity) activity).showInfoBottomSheet(infoState, new ItemClickListener(11));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
