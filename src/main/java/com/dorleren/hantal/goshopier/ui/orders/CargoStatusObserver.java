package com.dorleren.hantal.goshopier.ui.orders;

import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.domain.model.CargoCode;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail.OrderDetailMoreContractedShippingDetailBottomSheetState;

import unnamed.Callback4;
import unnamed.InfoSheetCallback;
import unnamed.Intrinsics;
import unnamed.Unit;

/**
 * Shows a detail sheet or an error sheet depending on the cargo code's status.
 */
public final class CargoStatusObserver implements Callback4 {
    public final OrdersFragment fragment;

    public CargoStatusObserver(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CargoCode cargoCode = (CargoCode) obj;
        if (cargoCode != null) {
            OrdersFragment fragment = this.fragment;
            // Status is matched as an exact string. A null status or any value other than
            // "Success" or "Failure" shows nothing.
            if (Intrinsics.areEqual(cargoCode.getStatus(), "Success")) {
                ((MainActivity) fragment.getActivity()).showContractedShippingDetailBottomSheet(new OrderDetailMoreContractedShippingDetailBottomSheetState(cargoCode, 2), new OrdersFragment$initObserver$7$1(fragment));
            } else if (Intrinsics.areEqual(cargoCode.getStatus(), "Failure")) {
                ErrorInfo errorInfo = cargoCode.getErrorInfo();
                InfoBottomSheetState infoState = null;
                if (errorInfo != null) {
                    infoState = errorInfo.getInfoState();
                }
                // A failure without error info or without an info state still shows a sheet, built
                // from this fallback state.
                if (infoState == null) {
                    infoState = new InfoBottomSheetState(null, null, null, null, null, null, null, 4095);
                }
                FragmentActivity activity = fragment.getActivity();
                ((MainActivity) activity).showInfoBottomSheet(infoState, new InfoSheetCallback(29));
            }
        }
        return Unit.INSTANCE;
    }
}
