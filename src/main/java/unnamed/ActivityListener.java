/*
 * Two callbacks that receive the Activity when it is attached and when it is detached.
 */
package unnamed;

import android.app.Activity;

public interface ActivityListener {
    void onActivityAttached(Activity activity);

    void onActivityDetached(Activity activity);
}
