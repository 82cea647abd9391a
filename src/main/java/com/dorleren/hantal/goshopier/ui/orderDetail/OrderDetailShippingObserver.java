/*
 * Serves two observers of the order detail fragment, chosen by kind when it is built. Each value
 * it receives opens a MainActivity bottom sheet. Kind 0 takes a list of cargo companies and opens
 * the contracted shipping sheet, together with the customer's shipping preference from the first
 * order in the view model's orders state. Other kinds take a CargoCode. Success opens the
 * contracted shipping detail sheet with the creation flag fixed at false, and Failure opens an
 * info sheet from the error info or a default one. Null values and other statuses do nothing.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import com.dorleren.hantal.goshopier.domain.model.CargoCode;
import com.dorleren.hantal.goshopier.domain.model.CargoCompany;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail.OrderDetailMoreContractedShippingDetailBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.OrderDetailBinding;

public final class OrderDetailShippingObserver implements Function1<Object, Unit> {
    // 0 handles the contracted shipping list, any other value a cargo code
    public final int kind;
    /**
     * Used only to reach the binding's view model and the hosting activity; it is never
     * reassigned.
     */
    public final OrderDetailFragment fragment;

    public OrderDetailShippingObserver(OrderDetailFragment orderDetailFragment, int i) {
        this.kind = i;
        this.fragment = orderDetailFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke(Object obj) {
        // These locals exist so the list case can assign each step inside one null-guarded
        // condition.
        OrdersViewState ordersViewState;
        Order firstOrder;
        LiveData ordersState;
        int i = this.kind;
        OrderDetailFragment orderDetailFragment = this.fragment;
        switch (i) {
            case 0:
                // The unchecked cast checks only that the value is a List; the element types are
                // not checked here.
                List<CargoCompany> list = (List<CargoCompany>) obj;
                if (list != null) {
                    OrderDetailViewModel orderDetailViewModel = orderDetailFragment.getBinding().viewModel;
                    String str = null;
                    // A null anywhere in the chain leaves the preference null and the sheet still
                    // opens. The chain runs through view model, orders state, its current value
                    // and first order. Example: a view model whose orders state holds no value
                    // gives a null preference.
                    if (orderDetailViewModel != null && (ordersState = orderDetailViewModel.getOrdersState()) != null && (ordersViewState = (OrdersViewState) ordersState.getValue()) != null && (firstOrder = ordersViewState.getFirstOrder()) != null) {
                        str = firstOrder.getCustomerShippingPreference();
                    }
                    OrderDetailMoreContractedShippingBottomSheetState orderDetailMoreContractedShippingBottomSheetState = new OrderDetailMoreContractedShippingBottomSheetState(list, null, str);
                    // requireActivity throws when the fragment is detached, and the cast throws
                    // when the host is not a MainActivity.
                    FragmentActivity activity = orderDetailFragment.requireActivity();
                    ((MainActivity) activity).showContractedShippingBottomSheet(orderDetailMoreContractedShippingBottomSheetState, new InitObservers3EventForwarder(orderDetailFragment));
                }
                return Unit.INSTANCE;
            default:
                // A value that is not a CargoCode throws ClassCastException here; a null is
                // ignored.
                CargoCode cargoCode = (CargoCode) obj;
                if (cargoCode != null) {
                    if (Objects.equals(cargoCode.getStatus(), "Success")) {
                        // Unlike CargoCodeObserver, this path neither reads nor clears the view
                        // model's creation flag, so the detail sheet always gets false.
                        OrderDetailMoreContractedShippingDetailBottomSheetState orderDetailMoreContractedShippingDetailBottomSheetState = new OrderDetailMoreContractedShippingDetailBottomSheetState(cargoCode, false);
                        FragmentActivity activity = orderDetailFragment.requireActivity();
                        ((MainActivity) activity).showContractedShippingDetailBottomSheet(orderDetailMoreContractedShippingDetailBottomSheetState, new InitObservers6EventForwarder(orderDetailFragment));
                    } else if (Objects.equals(cargoCode.getStatus(), "Failure")) {
                        ErrorInfo errorInfo = cargoCode.getErrorInfo();
                        InfoBottomSheetState infoState = errorInfo != null ? errorInfo.getInfoState() : null;
                        // A missing error info or info state falls back to a default
                        // InfoBottomSheetState, so Failure always opens a sheet.
                        if (infoState == null) {
                            infoState = new InfoBottomSheetState();
                        }
                        FragmentActivity activity = orderDetailFragment.requireActivity();
                        ((MainActivity) activity).showInfoBottomSheet(infoState, IgnoringEventListener.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
