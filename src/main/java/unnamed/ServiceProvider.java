/*
 * Provider that returns ExecutorsRegistrar.c() for index 0 and FirebaseMessaging.h() for every
 * other index, calling it again on each get.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

public final class ServiceProvider implements Provider {
    public final int caseIndex;

    public ServiceProvider(int i) {
        caseIndex = i;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return ExecutorsRegistrar.c();
            default:
                return FirebaseMessaging.h();
        }
    }
}
