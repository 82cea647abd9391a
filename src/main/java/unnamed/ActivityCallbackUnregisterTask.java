/*
 * Runnable that, each time it runs, unregisters the stored activity lifecycle callbacks from the
 * stored Application.
 */
package unnamed;

import android.app.Application;

public final class ActivityCallbackUnregisterTask implements Runnable {
    public final Application application;
    public final ActivityRecreateHelper.LifecycleCallbacks callbacks;

    public ActivityCallbackUnregisterTask(Application application, ActivityRecreateHelper.LifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
