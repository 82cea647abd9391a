package unnamed;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.ui.login.LoginFragment;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;
import com.dorleren.hantal.goshopier.utils.extensions.UrlExtensions;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigKt;

/**
 * Login screen actions by kind: 0 sign-up page, 1 login cancelled (result "login_cancelled" and
 * back), 3 forgot-password page, 4 performLogin(true), any other kind the Remote Config signed
 * login. Kinds 3 and 4 were LoginFragmentAction.2's kinds 0 and other.
 */
public final class LoginFragmentAction implements Producer {
    public final int kind;
    public final LoginFragment fragment;

    public LoginFragmentAction(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                String value = "https://www.market-hub.example/m/signup.php";
                ContextExtKt.openUrl(fragment.c0(), value);
                return UnitValue.INSTANCE;
            case 1:
                FragmentUtils.setSavedState(fragment, Boolean.TRUE, "login_cancelled");
                FragmentNavigationUtils.findNavController(fragment).h();
                return UnitValue.INSTANCE;
            case 3:
                // Opens the forgot-password page and logs an event (from LoginFragmentAction.2's
                // kind 0). If the tracker is null, the page still opens but no event is logged.
                UrlExtensions.openUrl(this.fragment.requireContext(),
                        "https://www.storefront.example/m/login.php?forgetpassword=true#forgotPasswordModal");
                AnalyticsLogger tracker = ((LoginViewModel) this.fragment.getViewModel()).eventTracker;
                if (tracker != null) {
                    tracker.analytics.logEvent("forgotPassword", null);
                }
                return UnitValue.INSTANCE;
            case 4:
                // LoginFragmentAction.2's other kinds.
                this.fragment.performLogin(true);
                return UnitValue.INSTANCE;
            default:
                MainActivity mainActivity = FragmentUtils.getMainActivity(fragment);
                if (mainActivity != null) {
                    SwitchLambda callback = new SwitchLambda(fragment, 25);
                    FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
                    remoteConfig.fetchAndActivate().b(new FetchListener(remoteConfig, 1, callback, mainActivity)).d(new CallbackAdapter(mainActivity, 17));
                }
                return UnitValue.INSTANCE;
        }
    }
}
