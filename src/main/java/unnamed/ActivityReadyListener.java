/*
 * Hooks a FragmentActivity's fragment host into that host's own fragment manager when attachTo
 * runs. The ComponentActivity argument is never read; only the activity stored at construction is
 * used.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

public final class ActivityReadyListener implements ActivityAttacher {
    public final FragmentActivity activity;

    public ActivityReadyListener(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void attachTo(ComponentActivity componentActivity) {
        FragmentActivityHost fragmentActivityHost = this.activity.M.a;
        fragmentActivityHost.fragmentManager.attachController(fragmentActivityHost, fragmentActivityHost, null);
    }
}
