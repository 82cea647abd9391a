/*
 * Back-stack listener that, after every back-stack change, enables or disables the preference
 * header fragment's r0 registry, based on the fragment manager returned by n().
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceHeaderFragmentCompat;

import java.util.Objects;

public final class HeaderBackStackListener implements FragmentManager.l {
    public final PreferenceHeaderFragmentCompat fragment;

    public HeaderBackStackListener(PreferenceHeaderFragmentCompat preferenceHeaderFragmentCompat) {
        this.fragment = preferenceHeaderFragmentCompat;
    }

    @Override
    public final void onBackStackChanged() {
        PreferenceHeaderFragmentCompat preferenceHeaderFragmentCompat = this.fragment;
        ToggleableRegistry toggleableRegistry = preferenceHeaderFragmentCompat.r0;
        // requireNonNull throws if r0 is still null when the first back-stack change arrives.
        Objects.requireNonNull(toggleableRegistry);
        FragmentManager manager = preferenceHeaderFragmentCompat.n();
        // Enabled only while the back stack (including a pending transition) is empty
        toggleableRegistry.setEnabled(manager.d.size() + (manager.h != null ? 1 : 0) == 0);
    }
}
