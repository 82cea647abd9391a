/*
 * Forwards configuration changes of one activity to the sidecar's callback, together with the
 * value the sidecar computes for that activity; low-memory events are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import androidx.window.layout.SidecarCompat;

public final class ConfigurationChangeListener implements ComponentCallbacks {
        public final SidecarCompat sidecarCompat;
        public final Activity activity;

        public ConfigurationChangeListener(SidecarCompat sidecarCompat, Activity activity) {
            this.sidecarCompat = sidecarCompat;
            this.activity = activity;
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
            // Fails fast with NullPointerException on a null configuration.
            configuration.getClass();
            SidecarCompat.b callback = this.sidecarCompat.e;
            // With no callback registered, the change is dropped, not queued for later.
            if (callback != null) {
                Activity activity = this.activity;
                callback.a(activity, this.sidecarCompat.c(activity));
            }
        }

        @Override
        public void onLowMemory() {
        }
    }
