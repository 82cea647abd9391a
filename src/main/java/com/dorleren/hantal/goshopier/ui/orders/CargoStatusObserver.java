/*
 * Reacts to a cargo code result by opening one of two bottom sheets on the hosting MainActivity.
 * When the status is exactly "Success", it opens the contracted shipping detail sheet for that
 * cargo code and passes the sheet's events back to the fragment's onOrderSheetEvent. When the
 * status is "Failure", it opens an info sheet built from the error info. A null value or any other
 * status does nothing.
 */
package com.dorleren.hantal.goshopier.ui.orders;

import androidx.fragment.app.FragmentActivity;
import com.dorleren.hantal.goshopier.domain.model.CargoCode;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.EmptyEventListener;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail.OrderDetailMoreContractedShippingDetailBottomSheetState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs once for each emitted value. The fragment must be attached, because requireActivity throws
 * when it is not, and the host activity must be a MainActivity for the cast to succeed.
 */
public final class CargoStatusObserver implements Function1<Object, Unit> {
    public final OrdersFragment fragment;

    public CargoStatusObserver(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        CargoCode cargoCode = (CargoCode) obj;
        if (cargoCode != null) {
            OrdersFragment fragment = this.fragment;
            // Objects.equals keeps a null status from throwing, and a null status matches neither
            // branch.
            if (Objects.equals(cargoCode.getStatus(), "Success")) {
                ((MainActivity) fragment.requireActivity()).showContractedShippingDetailBottomSheet(new OrderDetailMoreContractedShippingDetailBottomSheetState(cargoCode, false),
                        event -> { fragment.onOrderSheetEvent(event); return Unit.INSTANCE; });
            } else if (Objects.equals(cargoCode.getStatus(), "Failure")) {
                ErrorInfo errorInfo = cargoCode.getErrorInfo();
                InfoBottomSheetState infoState = null;
                if (errorInfo != null) {
                    infoState = errorInfo.getInfoState();
                }
                // A missing error info and a missing info state both end here, so a "Failure"
                // always opens a sheet, showing a default state if no other is found.
                if (infoState == null) {
                    infoState = new InfoBottomSheetState();
                }
                FragmentActivity activity = fragment.requireActivity();
                ((MainActivity) activity).showInfoBottomSheet(infoState, EmptyEventListener.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
