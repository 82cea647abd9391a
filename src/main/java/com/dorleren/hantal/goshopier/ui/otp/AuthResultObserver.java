package com.dorleren.hantal.goshopier.ui.otp;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.Constants$OtpType;
import com.dorleren.hantal.goshopier.core.Constants$VerifyRequestAction;
import com.dorleren.hantal.goshopier.domain.model.AuthVerificationResponse;
import com.dorleren.hantal.goshopier.domain.model.AuthVerificationResponseData;
import com.dorleren.hantal.goshopier.domain.model.VerificationFailedData;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.utils.domain.Status;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import java.util.Arrays;

import kotlin.Pair;

import kotlinx.coroutines.i;

import unnamed.AbstractScreenBinding;
import unnamed.ApiResult;
import unnamed.BundleFactory;
import unnamed.CallbackAdapter;
import unnamed.ConfigTaskCallback;
import unnamed.CoroutineDispatchers;
import unnamed.DispatcherHolder;
import unnamed.EditTextUtils;
import unnamed.Equality;
import unnamed.FragmentUtils;
import unnamed.LaunchDispatcher;
import unnamed.LaunchScope;
import unnamed.NavControllers;
import unnamed.NoOpListener;
import unnamed.OtpBottomSheetListener;
import unnamed.OtpSmsLambda;
import unnamed.OtpVerificationFragmentArgs;
import unnamed.OtpVerificationViewModel;
import unnamed.TypedValueCache;
import unnamed.ValueCallback2;
import unnamed.ViewModelScopes;

/**
 * Observes OTP verification results for one fragment. It first acts on the data status, then
 * separately on a failure error text.
 */
public final class AuthResultObserver<T> implements ValueCallback2 {
    public final OtpVerificationFragment fragment;

    public AuthResultObserver(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        try {
            // A null emission is ignored, leaving the screen as it is.
            if (value == null) {
                return;
            }
            ApiResult apiResult = (ApiResult) value;
            AuthVerificationResponse authVerificationResponse = (AuthVerificationResponse) apiResult.response;
            // This is called before any branch, so every non-null result goes through it whether
            // it succeeded or not.
            BaseFragment.hideDelayed$default(this.fragment, apiResult.isSuccess(), null, 6);
            if (apiResult.status == Status.SUCCESS) {
                AuthVerificationResponseData responseData;
                // The status is null when the response or its data is null. The switch is then
                // skipped, but the failure check below still runs.
                String responseStatus = (authVerificationResponse == null || (responseData = authVerificationResponse.getData()) == null) ? null : responseData.getStatus();
                if (responseStatus != null) {
                    // 180 is the fallback when the template or its timer is missing. A template
                    // timer of 60 starts the job with 60; no template starts it with 180.
                    int timer = 180;
                    switch (responseStatus) {
                        case "verified": {
                            // For LOGIN, remote config is fetched and activated, then OtpSmsLambda
                            // runs on the main activity. Without a main activity, nothing happens.
                            // Other actions store auth_verified as TRUE, then call the nav
                            // controller.
                            if (((OtpVerificationFragmentArgs) this.fragment.args$delegate.getValue()).fragmentState.requestAction == Constants$VerifyRequestAction.LOGIN) {
                                MainActivity mainActivity = FragmentUtils.getMainActivity(this.fragment);
                                if (mainActivity != null) {
                                    OtpSmsLambda onConfigReady = new OtpSmsLambda(this.fragment, 1);
                                    FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
                                    remoteConfig.fetchAndActivate().b(new ConfigTaskCallback(remoteConfig, 1, onConfigReady, mainActivity)).d(new CallbackAdapter(mainActivity, 17));
                                }
                                break;
                            }
                            FragmentUtils.setSavedState(this.fragment, Boolean.TRUE, "auth_verified");
                            NavControllers.findNavController(this.fragment).h();
                            break;
                        }
                        case "mail_code_sent": {
                            // getData() is non-null in this branch because the status was read
                            // from it. The title goes into phoneNumber, the highlighted text into
                            // codes, and the type becomes EMAIL.
                            OtpVerificationViewModel otpVerificationViewModel = ((AbstractScreenBinding) this.fragment.getBinding()).viewModel;
                            if (otpVerificationViewModel != null) {
                                VerificationFailedData template = authVerificationResponse.getData().getTemplate();
                                otpVerificationViewModel.phoneNumber = template != null ? template.getTitle() : null;
                            }
                            OtpVerificationViewModel otpVerificationViewModel2 = ((AbstractScreenBinding) this.fragment.getBinding()).viewModel;
                            if (otpVerificationViewModel2 != null) {
                                VerificationFailedData template = authVerificationResponse.getData().getTemplate();
                                otpVerificationViewModel2.codes = template != null ? template.getHighlighted_text() : null;
                            }
                            OtpVerificationViewModel otpVerificationViewModel3 = ((AbstractScreenBinding) this.fragment.getBinding()).viewModel;
                            if (otpVerificationViewModel3 != null) {
                                otpVerificationViewModel3.otpType = Constants$OtpType.EMAIL;
                            }
                            ((AbstractScreenBinding) this.fragment.getBinding()).rootLayout.setVisibility(8);
                            View valueView = ((AbstractScreenBinding) this.fragment.getBinding()).valueView;
                            valueView.setVisibility(0);
                            // Called only after phoneNumber, codes and otpType have been updated.
                            this.fragment.updateSubtitleHighlight();
                            EditText otpEditText = ((AbstractScreenBinding) this.fragment.getBinding()).updateTxt;
                            EditTextUtils.focusAndShowKeyboard(otpEditText);
                            OtpVerificationViewModel otpVerificationViewModel4 = ((AbstractScreenBinding) this.fragment.getBinding()).viewModel;
                            if (otpVerificationViewModel4 != null) {
                                VerificationFailedData template = authVerificationResponse.getData().getTemplate();
                                if (template != null) {
                                    Integer templateTimer = template.getTimer();
                                    timer = templateTimer == null ? 180 : templateTimer.intValue();
                                }
                                LaunchScope scope = ViewModelScopes.scopeOf(otpVerificationViewModel4);
                                DispatcherHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
                                // The job is kept in timerJob so the limit-exceeded path can
                                // cancel it.
                                otpVerificationViewModel4.timerJob = BundleFactory.launch(scope, LaunchDispatcher.INSTANCE, null, new OtpVerificationViewModel$startTimer$1(timer, otpVerificationViewModel4, null), 2);
                            }
                            break;
                        }
                        case "try_again": {
                            // try_again only restyles the header with the red border and shows the
                            // title. The timer and input are left alone.
                            View headerLayout = ((AbstractScreenBinding) this.fragment.getBinding()).headerLayout;
                            Resources resources = this.fragment.getResources();
                            Resources.Theme theme = this.fragment.c0().getTheme();
                            ThreadLocal<TypedValue> threadLocal = TypedValueCache.cache;
                            headerLayout.setBackground(resources.getDrawable(R.drawable.bg_bordered_rounded_corner_11_red, theme));
                            View titleView = ((AbstractScreenBinding) this.fragment.getBinding()).viewTitle;
                            titleView.setVisibility(0);
                            break;
                        }
                        case "sms_code_sent": {
                            // sms_code_sent starts the same countdown as the mail branch but
                            // leaves the OTP type and views unchanged.
                            EditText otpEditText = ((AbstractScreenBinding) this.fragment.getBinding()).updateTxt;
                            EditTextUtils.focusAndShowKeyboard(otpEditText);
                            OtpVerificationViewModel otpVerificationViewModel5 = ((AbstractScreenBinding) this.fragment.getBinding()).viewModel;
                            if (otpVerificationViewModel5 != null) {
                                VerificationFailedData template = authVerificationResponse.getData().getTemplate();
                                if (template != null) {
                                    Integer templateTimer = template.getTimer();
                                    timer = templateTimer == null ? 180 : templateTimer.intValue();
                                }
                                LaunchScope scope = ViewModelScopes.scopeOf(otpVerificationViewModel5);
                                DispatcherHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
                                otpVerificationViewModel5.timerJob = BundleFactory.launch(scope, LaunchDispatcher.INSTANCE, null, new OtpVerificationViewModel$startTimer$1(timer, otpVerificationViewModel5, null), 2);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Checked after the switch for every SUCCESS result, even one whose status was
                // already handled.
                if (Equality.areEqual(authVerificationResponse != null ? authVerificationResponse.getStatus() : null, "Failure")) {
                    String errorText = authVerificationResponse.getErrorText();
                    // try_with_mail offers sending the code by email and ends handling here.
                    if (Equality.areEqual(errorText, "try_with_mail")) {
                        Pair[] pairArr = new Pair[1];
                        pairArr[0] = new Pair("ARG_STATE", new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_info_72), this.fragment.t(R.string.error), null, this.fragment.t(R.string.invalid_otp_entered_try_with_mail), null, this.fragment.t(R.string.send_code_via_email), this.fragment.t(R.string.action_give_up), 3692));
                        FragmentManager manager = this.fragment.n();
                        OtpBottomSheetListener listener = new OtpBottomSheetListener(this.fragment, 2);
                        // Class.newInstance can throw checked reflection exceptions, which reach
                        // the catch below.
                        Object sheetInstance = InfoBottomSheet.class.newInstance();
                        ((Fragment) sheetInstance).f0(BundleFactory.bundleOf(Arrays.copyOf(pairArr, 1)));
                        InfoBottomSheet sheet = (InfoBottomSheet) sheetInstance;
                        sheet.listener = listener;
                        sheet.p0(manager, "InfoBottomSheet");
                        return;
                    }
                    if (Equality.areEqual(errorText, "verification_limit_exceeded")) {
                        // When the limit is exceeded, the input is cleared and the countdown is
                        // cancelled and shown as 00:00. Loading is turned off before the resend
                        // state is prepared.
                        this.fragment.clearOtpInput();
                        OtpVerificationViewModel otpVerificationViewModel6 = ((AbstractScreenBinding) this.fragment.getBinding()).viewModel;
                        if (otpVerificationViewModel6 != null) {
                            i timerJob = otpVerificationViewModel6.timerJob;
                            if (timerJob != null) {
                                timerJob.l(null);
                            }
                            otpVerificationViewModel6.timerJob = null;
                            otpVerificationViewModel6.timerText.set("00:00");
                            otpVerificationViewModel6.loading.j(Boolean.FALSE);
                        }
                        OtpVerificationFragment.prepareResendState(this.fragment);
                        return;
                    }
                }
            } else if (apiResult.status == Status.ERROR) {
                // An ERROR result shows the info sheet with NoOpListener. Any status other than
                // SUCCESS or ERROR does nothing.
                new InfoBottomSheetState(null, null, null, null, null, null, null, 4095);
                Pair[] pairArr2 = new Pair[1];
                InfoBottomSheetState state = InfoBottomSheetState.fromMessage("");
                FragmentManager manager = this.fragment.n();
                NoOpListener listener = NoOpListener.INSTANCE;
                pairArr2[0] = new Pair("ARG_STATE", state);
                Object sheetInstance = InfoBottomSheet.class.newInstance();
                ((Fragment) sheetInstance).f0(BundleFactory.bundleOf(Arrays.copyOf(pairArr2, 1)));
                InfoBottomSheet sheet = (InfoBottomSheet) sheetInstance;
                sheet.listener = listener;
                sheet.p0(manager, "InfoBottomSheet");
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Class.newInstance() without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original throwable is thrown as-is. The
        // return type only lets callers write throw.
        throw (E) thrown;
    }
}
