/*
 * Reacts to each verification result for the screen by updating the fragment's views, view model
 * and navigation. For every non-null result it first calls the fragment's hideDelayed with the
 * success flag. A SUCCESS result then has its data status read to finish verification, switch to
 * e-mail or SMS code entry, or mark a wrong code. The same result is afterwards checked for a
 * Failure status whose error text needs a sheet or a reset. The view model comes from the binding
 * and may be null, so each call on it is guarded.
 */
package com.dorleren.hantal.goshopier.ui.otp;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.AuthVerificationResponse;
import com.dorleren.hantal.goshopier.domain.model.AuthVerificationResponseData;
import com.dorleren.hantal.goshopier.domain.model.VerificationFailedData;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.utils.domain.Status;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import unnamed.AbstractScreenBinding;
import unnamed.AuthVerificationResult;

/**
 * Holds only the fragment it serves and calls back into it; no other state is kept between
 * results.
 */
public final class AuthResultObserver implements Observer<AuthVerificationResult> {
    public final OtpVerificationFragment fragment;

    public AuthResultObserver(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(AuthVerificationResult apiResult) {
        // A null result is ignored before anything, including hideDelayed, runs.
        if (apiResult == null) {
            return;
        }
        // The response may be null; a non-null responseStatus, or the Failure match, proves it
        // present before it is dereferenced.
        AuthVerificationResponse authVerificationResponse = apiResult.response;
        AbstractScreenBinding binding = this.fragment.binding;
        OtpVerificationViewModel viewModel = binding.viewModel;
        // Runs for every non-null result, whatever its status, before any branch below.
        this.fragment.hideDelayed(apiResult.isSuccess(), null);
        if (apiResult.status == Status.SUCCESS) {
            AuthVerificationResponseData responseData;
            // Null when the response, its data or the status is missing; the switch is then
            // skipped, but the Failure check below still runs.
            String responseStatus = (authVerificationResponse == null || (responseData = authVerificationResponse.getData()) == null) ? null : responseData.getStatus();
            if (responseStatus != null) {
                // 180 is the fallback when the template or its timer is missing.
                int timer = 180;
                // Example: a template timer of 60 starts the countdown at 60 in the code-sent
                // cases below.
                VerificationFailedData template = authVerificationResponse.getData().getTemplate();
                if (template != null && template.getTimer() != null) {
                    timer = template.getTimer();
                }
                // Only the four listed statuses act; any other string falls to default and changes
                // nothing.
                switch (responseStatus) {
                    case "verified": {
                        // For LOGIN, remote config is fetched and activated, then the device is
                        // authenticated with its login key. Without a main activity, nothing
                        // happens. Other actions store auth_verified as TRUE and go back.
                        if (this.fragment.getArgs().fragmentState.getRequestAction() == Constants.VerifyRequestAction.LOGIN) {
                            MainActivity mainActivity = (MainActivity) this.fragment.getActivity();
                            if (mainActivity != null) {
                                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                                // The listener runs later, once the fetch finishes; a failed fetch
                                // shows the connection error sheet with a no-op callback instead
                                // of authenticating.
                                remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
                                    if (task.isSuccessful()) {
                                        this.fragment.authenticateVerifiedDevice(remoteConfig.getString("HMAC_For_Login"));
                                    } else {
                                        this.fragment.showInfoBottomSheet(new InfoBottomSheetState(null, this.fragment.getString(R.string.connection_error), null, null, this.fragment.getString(R.string.connection_error_text), null, null, null, true, null, null), () -> Unit.INSTANCE);
                                    }
                                });
                            }
                            // The LOGIN case stops here and never reaches the back navigation
                            // below.
                            break;
                        }
                        androidx.navigation.NavController navController = NavHostFragment.findNavController(this.fragment);
                        // With no previous entry nothing is stored, yet the pop below still
                        // happens.
                        if (navController.getPreviousBackStackEntry() != null) {
                            navController.getPreviousBackStackEntry().getSavedStateHandle().set("auth_verified", Boolean.TRUE);
                        }
                        navController.popBackStack();
                        break;
                    }
                    case "mail_code_sent": {
                        // The template's title becomes the subtitle, its highlighted text the bold
                        // parts, and the type becomes EMAIL.
                        if (viewModel != null) {
                            // A null template sets both the title and the highlighted text to
                            // null.
                            viewModel.setTitle(template != null ? template.getTitle() : null);
                            viewModel.setHighlightedText(template != null ? template.getHighlighted_text() : null);
                            viewModel.setOtpType(Constants.OtpType.EMAIL);
                        }
                        binding.rootLayout.setVisibility(View.GONE);
                        binding.valueView.setVisibility(View.VISIBLE);
                        // Called only after the title, bold parts and type have been updated.
                        this.fragment.updateSubtitleHighlight();
                        // Focus goes to the code field before the keyboard is shown for it, and
                        // only then does the countdown start.
                        EditText otpEditText = binding.otpEditText;
                        otpEditText.requestFocus();
                        this.fragment.showKeyboard(otpEditText);
                        if (viewModel != null) {
                            viewModel.startTimer(timer);
                        }
                        break;
                    }
                    case "try_again": {
                        // The red border and error text stay set; nothing in this observer resets
                        // them on a later status.
                        binding.otpContainer.setBackground(this.fragment.getResources().getDrawable(R.drawable.bg_bordered_rounded_corner_11_red, this.fragment.requireContext().getTheme()));
                        binding.errorText.setVisibility(View.VISIBLE);
                        break;
                    }
                    // Same input steps as the e-mail case, but the title, highlighted text and OTP
                    // type stay as they were.
                    case "sms_code_sent": {
                        EditText otpEditText = binding.otpEditText;
                        otpEditText.requestFocus();
                        this.fragment.showKeyboard(otpEditText);
                        if (viewModel != null) {
                            viewModel.startTimer(timer);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            // Checked after the switch, so a response with both a data status and a Failure status
            // gets both handlings.
            if (Objects.equals(authVerificationResponse != null ? authVerificationResponse.getStatus() : null, "Failure")) {
                String errorText = authVerificationResponse.getErrorText();
                // Error texts other than the two matched here leave the screen as the switch left
                // it.
                if (Objects.equals(errorText, "try_with_mail")) {
                    InfoBottomSheetState state = new InfoBottomSheetState(R.drawable.ic_circle_info_72, this.fragment.getString(R.string.error), null, null,
                            this.fragment.getString(R.string.invalid_otp_entered_try_with_mail), null,
                            this.fragment.getString(R.string.send_code_via_email), this.fragment.getString(R.string.action_give_up), true, null, null);
                    // Confirm asks for a new code (the server now sends it by e-mail); giving up
                    // goes back to the login screen.
                    InfoBottomSheet sheet = new InfoBottomSheet();
                    // The state is handed to the sheet as the ARG_STATE argument rather than
                    // through a constructor.
                    sheet.setArguments(BundleKt.bundleOf(new Pair<>("ARG_STATE", state)));
                    sheet.setEventListener(event -> {
                        if (event instanceof InfoAction.Confirm) {
                            if (viewModel != null) {
                                viewModel.requestInitialCode();
                            }
                        } else if (event instanceof InfoAction.Dismiss) {
                            this.fragment.goLogin();
                        }
                        // Returns Unit because the listener has a Kotlin function type.
                        return Unit.INSTANCE;
                    });
                    // Shown on the parent fragment manager with the tag InfoBottomSheet.
                    sheet.show(this.fragment.getParentFragmentManager(), "InfoBottomSheet");
                    return;
                }
                if (Objects.equals(errorText, "verification_limit_exceeded")) {
                    // When the limit is exceeded, the input is cleared and the countdown is
                    // cancelled and shown as 00:00 before the resend state is prepared.
                    this.fragment.clearOtpInput();
                    if (viewModel != null) {
                        viewModel.resetTimer();
                    }
                    this.fragment.prepareResendState();
                    return;
                }
            }
        } else if (apiResult.status == Status.ERROR) {
            // An ERROR result shows the info sheet with its message. Any status other than
            // SUCCESS or ERROR does nothing.
            this.fragment.showInfoBottomSheet(new InfoBottomSheetState(null, null, null, null, apiResult.message != null ? apiResult.message : "", null, null, null, true, null, null), () -> Unit.INSTANCE);
        }
    }
}
