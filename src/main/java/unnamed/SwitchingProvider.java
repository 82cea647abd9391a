/*
 * Returns one of four library objects, chosen by the id fixed at construction. Ids 0 and 1 call
 * two different ExecutorsRegistrar methods and 2 calls FirebaseMessaging. Any other id, including
 * a negative one, falls through to RemoteConfigComponent. Every get() makes a fresh call, and
 * nothing is cached here.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class SwitchingProvider implements Provider {
    public final int providerId;

    public SwitchingProvider(int providerId) {
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0:
                return ExecutorsRegistrar.f();
            case 1:
                return ExecutorsRegistrar.b();
            case 2:
                return FirebaseMessaging.k();
            default:
                return RemoteConfigComponent.a();
        }
    }
}
