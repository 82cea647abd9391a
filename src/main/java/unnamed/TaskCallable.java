/*
 * Callable that runs one of two deferred calls chosen by type. Type 0 calls
 * FcmBroadcastProcessor.b with first as the Context and second as the Intent. Any other type calls
 * FirebaseRemoteConfig.a with first as the config and second as the settings. The call's result is
 * returned as is, and mismatched argument types fail with ClassCastException only when call runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {

    public final int type;

    public final Object first;

    public final Object second;

    public TaskCallable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                return FcmBroadcastProcessor.b((Context) first, (Intent) second);
            default:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) first, (FirebaseRemoteConfigSettings) second);
        }
    }
}
