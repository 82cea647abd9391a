/*
 * Provides two callbacks for an OTP verification fragment, chosen by the caseIndex given at
 * construction. Case 0 registers the fragment's SMS receiver for the SMS-retrieved broadcast. Any
 * other index treats its argument as a received code: it hashes the code with the stored
 * credentials, client fingerprint and Android ID, then triggers the view model's authentication
 * request with those values and device details. Both cases return UnitValue.INSTANCE, and a null
 * code or a missing view model sends nothing.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;

import com.dorleren.hantal.goshopier.domain.usecase.AuthenticationUseCase;
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragment;
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragmentState;

import java.util.Locale;
import java.util.Objects;

public final class OtpSmsLambda implements Callback4 {
    public final int caseIndex;
    public final OtpVerificationFragment fragment;

    public OtpSmsLambda(OtpVerificationFragment otpVerificationFragment, int i) {
        this.caseIndex = i;
        this.fragment = otpVerificationFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        OtpVerificationFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                // API 33 and newer use a separate registration helper; older versions pass a fixed
                // flag value to the registrar.
                if (Build.VERSION.SDK_INT >= 33) {
                    Api33Receivers.register(fragment.requireHostContext(), fragment.smsReceiver, filter);
                } else {
                    ReceiverRegistrar.register(fragment.requireHostContext(), fragment.smsReceiver, filter, 4);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                LazyValue argsLazy = fragment.argsLazy;
                String code = (String) arg;
                if (code != null) {
                    String fingerprint = String.valueOf(ClientInfo.fingerprint(fragment.requireHostContext()));
                    String androidId = Settings.Secure.getString(fragment.requireHostContext().getContentResolver(), "android_id");
                    // A missing Android ID becomes an empty string, so building the salt and the
                    // request does not fail on null.
                    if (androidId == null) {
                        androidId = "";
                    }
                    // The salt joins the username and password from the navigation arguments with
                    // the fingerprint and Android ID, separated by underscores; the hash uses the
                    // arguments' credentials, while the request below uses the view model's state.
                    String hash = CodeHasher.hash(code,
                            TextBuilders.concat(((OtpArgs) argsLazy.getValue()).state.username,
                                    ((OtpArgs) argsLazy.getValue()).state.password, "_", fingerprint, "_")
                                    .append(androidId).toString());
                    OtpVerificationViewModel viewModel = ((OtpVerificationBinding) fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        OtpVerificationFragmentState state = viewModel.state;
                        String username;
                        // A null state or null fields are sent as empty strings rather than
                        // failing.
                        if (state == null || (username = state.username) == null) {
                            username = "";
                        }
                        String password;
                        if (state == null || (password = state.password) == null) {
                            password = "";
                        }
                        String manufacturer = Build.MANUFACTURER;
                        String model = Build.MODEL;
                        String release = Build.VERSION.RELEASE;
                        // The language flag is 0 when the default locale's language is Turkish
                        // ("tr") and 1 otherwise.
                        String languageFlag = String.valueOf(!Objects.equals(Locale.getDefault().getLanguage(), "tr") ? 1 : 0);
                        // The fingerprint and Android ID sent here are the same values used in the
                        // hash salt.
                        AuthenticationUseCase.AuthenticationParams params = new AuthenticationUseCase.AuthenticationParams(username,
                                password, hash, manufacturer, model, release, languageFlag, 489, fingerprint, androidId);
                        viewModel.authRequest.trigger(params);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
