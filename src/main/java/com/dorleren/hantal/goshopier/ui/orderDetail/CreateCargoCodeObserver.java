/*
 * Handles the result of a cargo code creation request for the order detail fragment, comparing its
 * status with the Status enum values. Success clears the selected cargo company and asks the view
 * model for cargo details. A failed verification opens OTP verification for the CREATE_CARGO_CODE
 * action. An error takes one of two paths. If the verification limit was exceeded, it dispatches
 * that verify action again. Otherwise it clears the creation flag and shows the error's info
 * sheet. Null values and other statuses do nothing.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail;

import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.CreateCargoCode;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.VerificationFailedData;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.utils.domain.Status;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.OrderDetailBinding;

public final class CreateCargoCodeObserver implements Function1<Object, Unit> {
    public final OrderDetailFragment fragment;

    public CreateCargoCodeObserver(OrderDetailFragment orderDetailFragment) {
        this.fragment = orderDetailFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        OrderDetailFragment fragment = this.fragment;
        CreateCargoCode createCargoCode = (CreateCargoCode) obj;
        if (createCargoCode != null) {
            String status = createCargoCode.getStatus();
            boolean c = Objects.equals(status, Status.SUCCESS.getValue());
            Constants.VerifyRequestAction verifyRequestAction = Constants.VerifyRequestAction.CREATE_CARGO_CODE;
            // The instanceof check yields null for a detached fragment or a different host instead
            // of throwing, so each branch that needs the activity just skips its UI step.
            MainActivity mainActivity = fragment.getActivity() instanceof MainActivity ? (MainActivity) fragment.getActivity() : null;
            if (c) {
                OrderDetailViewModel orderDetailViewModel = fragment.getBinding().viewModel;
                if (orderDetailViewModel != null) {
                    // The creation flag is left as it is here; CargoCodeObserver reads and clears
                    // it on its own Success path.
                    orderDetailViewModel.setSelectedCargoCompany(null);
                    orderDetailViewModel.requestCargoDetails();
                }
            } else if (Objects.equals(status, Status.VERIFIED_FAIL.getValue())) {
                VerificationFailedData data = createCargoCode.getData();
                // OTP verification opens only when the response carries verification data and a
                // MainActivity is present.
                if (data != null && mainActivity != null) {
                    mainActivity.openOtpVerification(verifyRequestAction, data, null, null);
                }
            } else if (Objects.equals(status, Status.ERROR.getValue())) {
                // This error keeps the creation flag unchanged and shows no info sheet; it only
                // hands the CREATE_CARGO_CODE action to MainActivity.dispatchVerifyAction.
                if (Objects.equals(createCargoCode.getErrorText(), "verification_limit_exceeded")) {
                    if (mainActivity != null) {
                        MainActivity.dispatchVerifyAction(mainActivity, verifyRequestAction);
                    }
                } else {
                    OrderDetailViewModel orderDetailViewModel3 = fragment.getBinding().viewModel;
                    if (orderDetailViewModel3 != null) {
                        // Any other error ends the creation, so the flag is cleared first, even
                        // when no info state or activity is available to show a sheet.
                        orderDetailViewModel3.setCreatingCargoCode(false);
                    }
                    ErrorInfo errorInfo = createCargoCode.getErrorInfo();
                    if (errorInfo != null) {
                        InfoBottomSheetState infoState = errorInfo.getInfoState();
                        if (infoState != null && mainActivity != null) {
                            // The sheet's events go to HiSinkHandlerB.instance, which drops them.
                            mainActivity.showInfoBottomSheet(infoState, HiSinkHandlerB.instance);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
