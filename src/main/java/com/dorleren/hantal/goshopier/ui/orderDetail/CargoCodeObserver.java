/*
 * Reacts to each CargoCode value by showing a bottom sheet from the order detail fragment's
 * MainActivity. A Success status opens the contracted shipping detail sheet. It passes the view
 * model's cargo code creation flag into that sheet and then clears the flag. A Failure status
 * opens an info sheet built from the error info. Null values and other statuses do nothing.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail;

import androidx.fragment.app.FragmentActivity;
import com.dorleren.hantal.goshopier.domain.model.CargoCode;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail.OrderDetailMoreContractedShippingDetailBottomSheetState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.OrderDetailBinding;

public final class CargoCodeObserver implements Function1<Object, Unit> {
    public final OrderDetailFragment fragment;

    public CargoCodeObserver(OrderDetailFragment orderDetailFragment) {
        this.fragment = orderDetailFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        OrderDetailFragment orderDetailFragment = this.fragment;
        // The cast throws ClassCastException for any value that is not a CargoCode; a null passes
        // the cast and is then ignored.
        CargoCode cargoCode = (CargoCode) obj;
        if (cargoCode != null) {
            if (Objects.equals(cargoCode.getStatus(), "Success")) {
                OrderDetailViewModel orderDetailViewModel = orderDetailFragment.getBinding().viewModel;
                // The creation flag is read into the sheet state before it is cleared below, so a
                // later Success sees false unless the flag is set again; a missing view model
                // counts as false.
                OrderDetailMoreContractedShippingDetailBottomSheetState orderDetailMoreContractedShippingDetailBottomSheetState = new OrderDetailMoreContractedShippingDetailBottomSheetState(cargoCode, orderDetailViewModel != null && orderDetailViewModel.getCreatingCargoCode());
                if (orderDetailViewModel != null) {
                    orderDetailViewModel.setCreatingCargoCode(false);
                }
                // requireActivity throws when the fragment is detached, and the cast throws when
                // the host is not a MainActivity.
                FragmentActivity activity = orderDetailFragment.requireActivity();
                ((MainActivity) activity).showContractedShippingDetailBottomSheet(orderDetailMoreContractedShippingDetailBottomSheetState, new InitObservers5EventForwarder(orderDetailFragment));
            } else if (Objects.equals(cargoCode.getStatus(), "Failure")) {
                ErrorInfo errorInfo = cargoCode.getErrorInfo();
                // A missing error info or info state falls back to a default InfoBottomSheetState,
                // so Failure always opens a sheet.
                InfoBottomSheetState infoState = errorInfo != null ? errorInfo.getInfoState() : null;
                if (infoState == null) {
                    infoState = new InfoBottomSheetState();
                }
                // The sheet's events go to HiSinkHandler.instance, which drops them.
                FragmentActivity activity = orderDetailFragment.requireActivity();
                ((MainActivity) activity).showInfoBottomSheet(infoState, HiSinkHandler.instance);
            }
        }
        return Unit.INSTANCE;
    }
}
