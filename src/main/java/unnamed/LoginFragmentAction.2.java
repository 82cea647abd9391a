package unnamed;

import com.dorleren.hantal.goshopier.ui.login.LoginFragment;
import com.dorleren.hantal.goshopier.utils.extensions.UrlExtensions;

/**
 * kind 0 opens the forgot-password page and logs an event. Any other kind calls
 * performLogin(true).
 */
public final class LoginFragmentAction implements NoArgFunction {
    public final int kind;
    public final LoginFragment fragment;

    public LoginFragmentAction(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LoginFragment fragment = this.fragment;
        if (kind == 0) {
            UrlExtensions.openUrl(fragment.requireContext(),
                    "https://www.storefront.example/m/login.php?forgetpassword=true#forgotPasswordModal");
            // The view model must be a LoginViewModel. If the tracker or its client is null, the
            // page still opens but no event is logged.
            LoginEventTracker tracker = ((LoginViewModel) fragment.getViewModel()).eventTracker;
            if (tracker != null) {
                AnalyticsClient client = tracker.analyticsClient;
                if (client != null) {
                    client.analytics.logEvent("forgotPassword", null);
                }
            }
            return UnitValue.INSTANCE;
        }
        fragment.performLogin(true);
        return UnitValue.INSTANCE;
    }
}
