package com.dorleren.hantal.goshopier.ui.orderDetail;

import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.CreateCargoCode;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.VerificationFailedData;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.utils.domain.Status;

import unnamed.Callback4;
import unnamed.ErrorDismissAction;
import unnamed.FragmentUtils;
import unnamed.OrderDetailBinding;
import unnamed.Intrinsics;
import unnamed.BundleFactory;
import unnamed.NetworkFetcher;
import unnamed.Unit;

/**
 * Handles the create result. Success reloads cargo details, a verification failure opens OTP
 * entry, and errors go either to the limit handling or to an info sheet.
 */
public final class CreateCargoCodeObserver implements Callback4 {
    public final OrderDetailFragment fragment;

    public CreateCargoCodeObserver(OrderDetailFragment orderDetailFragment) {
        this.fragment = orderDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderDetailFragment fragment = this.fragment;
        CreateCargoCode createCargoCode = (CreateCargoCode) obj;
        if (createCargoCode != null) {
            String status = createCargoCode.getStatus();
            boolean c = Intrinsics.areEqual(status, Status.SUCCESS.getValue());
            Constants.VerifyRequestAction verifyRequestAction = Constants.VerifyRequestAction.CREATE_CARGO_CODE;
            // creatingCargoCode is left unchanged on success. CargoCodeObserver reads and clears
            // it when the reloaded details arrive.
            if (c) {
                OrderDetailViewModel orderDetailViewModel = ((OrderDetailBinding) fragment.getBinding()).viewModel;
                if (orderDetailViewModel != null) {
                    // The chosen company is cleared before the reload, so a later create does not
                    // reuse it.
                    orderDetailViewModel.selectedCargoCompany = null;
                }
                OrderDetailViewModel orderDetailViewModel2 = ((OrderDetailBinding) fragment.getBinding()).viewModel;
                if (orderDetailViewModel2 != null) {
                    // The details load runs in the view model's scope, not the fragment's.
                    BundleFactory.launch(NetworkFetcher.getViewModelScope(orderDetailViewModel2), null, null, new OrderDetailViewModel$getCargoDetails$1(orderDetailViewModel2, null), 3);
                }
            } else if (Intrinsics.areEqual(status, Status.VERIFIED_FAIL.getValue())) {
                VerificationFailedData data = createCargoCode.getData();
                // A VERIFIED_FAIL without data has nothing to verify against and is dropped
                // silently.
                if (data != null) {
                    MainActivity mainActivity = FragmentUtils.getMainActivity(fragment);
                    // If getMainActivity returns null, no OTP screen opens and the result is lost.
                    if (mainActivity != null) {
                        mainActivity.openOtpVerification(verifyRequestAction, data, null, null);
                    }
                }
            } else if (Intrinsics.areEqual(status, Status.ERROR.getValue())) {
                // The limit error goes to the activity under CREATE_CARGO_CODE instead of an info
                // sheet. creatingCargoCode is not reset on this path.
                if (Intrinsics.areEqual(createCargoCode.getErrorText(), "verification_limit_exceeded")) {
                    MainActivity mainActivity2 = FragmentUtils.getMainActivity(fragment);
                    if (mainActivity2 != null) {
                        MainActivity.dispatchVerifyAction(mainActivity2, verifyRequestAction);
                    }
                } else {
                    OrderDetailViewModel orderDetailViewModel3 = ((OrderDetailBinding) fragment.getBinding()).viewModel;
                    if (orderDetailViewModel3 != null) {
                        // This ends the create attempt, so a later details load opens the sheet
                        // with the flag false.
                        orderDetailViewModel3.creatingCargoCode = false;
                    }
                    ErrorInfo errorInfo = createCargoCode.getErrorInfo();
                    // There is no default sheet here, unlike the cargo code observers. Missing
                    // error info or state shows nothing.
                    if (errorInfo != null) {
                        InfoBottomSheetState infoState = errorInfo.getInfoState();
                        if (infoState != null) {
                            MainActivity mainActivity3 = FragmentUtils.getMainActivity(fragment);
                            if (mainActivity3 != null) {
                                mainActivity3.showInfoBottomSheet(infoState, new ErrorDismissAction(20));
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
