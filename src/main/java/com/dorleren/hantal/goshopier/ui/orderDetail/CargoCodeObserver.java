package com.dorleren.hantal.goshopier.ui.orderDetail;

import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.domain.model.CargoCode;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail.OrderDetailMoreContractedShippingDetailBottomSheetState;

import unnamed.MapperFunction;
import unnamed.Unit;
import unnamed.Callback4;
import unnamed.Intrinsics;
import unnamed.OrderDetailBinding;

/**
 * Shows cargo code details on success or an info sheet on failure. The detail sheet's flag tells
 * it whether this load followed a create.
 */
public final class CargoCodeObserver implements Callback4 {
    public final OrderDetailFragment fragment;

    public CargoCodeObserver(OrderDetailFragment orderDetailFragment) {
        this.fragment = orderDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderDetailFragment orderDetailFragment = this.fragment;
        CargoCode cargoCode = (CargoCode) obj;
        if (cargoCode != null) {
            if (Intrinsics.areEqual(cargoCode.getStatus(), "Success")) {
                OrderDetailViewModel orderDetailViewModel = ((OrderDetailBinding) orderDetailFragment.getBinding()).viewModel;
                // The flag is read before it is cleared below. Swapping the two steps would always
                // pass false.
                OrderDetailMoreContractedShippingDetailBottomSheetState orderDetailMoreContractedShippingDetailBottomSheetState = new OrderDetailMoreContractedShippingDetailBottomSheetState(cargoCode, orderDetailViewModel != null && orderDetailViewModel.creatingCargoCode);
                OrderDetailViewModel orderDetailViewModel2 = ((OrderDetailBinding) orderDetailFragment.getBinding()).viewModel;
                if (orderDetailViewModel2 != null) {
                    // Clearing it keeps later detail loads from being treated as a creation
                    // result.
                    orderDetailViewModel2.creatingCargoCode = false;
                }
                // The cast to MainActivity is unchecked and throws under any other host.
                FragmentActivity activity = orderDetailFragment.m();
                ((MainActivity) activity).showContractedShippingDetailBottomSheet(orderDetailMoreContractedShippingDetailBottomSheetState, new OrderDetailFragment$initObservers$5$1(orderDetailFragment));
            } else if (Intrinsics.areEqual(cargoCode.getStatus(), "Failure")) {
                ErrorInfo errorInfo = cargoCode.getErrorInfo();
                InfoBottomSheetState infoState = errorInfo != null ? errorInfo.getInfoState() : null;
                if (infoState == null) {
                    // With no error state, a default sheet is still shown so the failure is
                    // visible.
                    infoState = new InfoBottomSheetState(null, null, null, null, null, null, null, 4095);
                }
                FragmentActivity activity = orderDetailFragment.m();
                ((MainActivity) activity).showInfoBottomSheet(infoState, new MapperFunction(18));
            }
        }
        return Unit.INSTANCE;
    }
}
