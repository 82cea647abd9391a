/*
 * One callback object serves three task hooks, and its three untyped slots are read as different
 * types by each hook. onSuccess forwards the slots to RolloutsStateSubscriptionsHandler and
 * onContinueTask forwards them to CrashlyticsTasks; neither looks at kind. onComplete uses kind to
 * choose between two flows. The shop-options flow opens a custom-login web view, and the
 * main-activity flow hands a login value from remote config to a callback. The caller must fill
 * the slots in the order each branch casts them, or a ClassCastException follows.
 */
package unnamed;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants$CustomLogin$PageType;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.shopOptions.ShopOptionsFragment;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;

public final class ConfigTaskCallback implements CallbackHandler, TaskCompleteListener, TaskSuccessListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConfigTaskCallback(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public void onSuccess(Object configContainer) {
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.first, (TaskResult) this.second, (RolloutsStateSubscriber) this.third, (ConfigContainer) configContainer);
    }

    @Override
    public Object onContinueTask(TaskResult task) {
        return CrashlyticsTasks.a((TaskSource) this.first, (AtomicBoolean) this.second, (CancellationSource) this.third, task);
    }

    @Override
    public void onComplete(TaskResult task) {
        // The default branch is written first but covers every kind except 1, which goes to case
        // 1.
        switch (this.kind) {
            default:
                ShopOptionsFragment fragment = (ShopOptionsFragment) this.first;
                FirebaseRemoteConfig configRemoteConfig = (FirebaseRemoteConfig) this.second;
                String pageValue = (String) this.third;
                // A null task throws NullPointerException here, before any config value is read.
                task.getClass();
                if (task.isSuccessful()) {
                    String key = configRemoteConfig.getString("AES128ECB_Key_For_Custom_Login");
                    String secretKey = configRemoteConfig.getString("HMAC_Secret_Key_For_Custom_Login");
                    // Both remote-config strings must be non-blank to build the redirect. A blank
                    // value and a failed fetch show the same error message.
                    if (StringTrimmer.isBlank(key) || StringTrimmer.isBlank(secretKey)) {
                        String strT = fragment.t(R.string.update_button_error_message);
                        ShortTextSerializer.showMessage(0, fragment, strT);
                        break;
                    } else {
                        Cipher cipher = RedirectCrypto.cipher;
                        fragment.openWebView(((RedirectCrypto.Companion) null).buildRedirectUrl(Constants$CustomLogin$PageType.LOGO_BANNER, pageValue, key, secretKey));
                        break;
                    }
                } else {
                    String strT2 = fragment.t(R.string.update_button_error_message);
                    ShortTextSerializer.showMessage(0, fragment, strT2);
                    break;
                }
            case 1:
                FirebaseRemoteConfig configRemoteConfig2 = (FirebaseRemoteConfig) this.first;
                Callback4 onResult = (Callback4) this.second;
                MainActivity activity = (MainActivity) this.third;
                int i = MainActivity.INITIAL_COUNT;
                task.getClass();
                // On success the fetched value goes to onResult. A cancelled task is reported to
                // the activity, and any other failure does nothing.
                if (task.isSuccessful()) {
                    String dataKey = configRemoteConfig2.getString("HMAC_For_Login");
                    onResult.invoke(dataKey);
                } else if (task.isCanceled()) {
                    activity.onConfigFetchCancelled();
                }
                break;
        }
    }
}
