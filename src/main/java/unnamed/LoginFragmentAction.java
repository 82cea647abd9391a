package unnamed;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.ui.login.LoginFragment;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigKt;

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
