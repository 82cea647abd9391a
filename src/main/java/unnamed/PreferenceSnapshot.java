/*
 * Pairs SharedPreferences with a set of keys; getClass in the constructor throws
 * NullPointerException for null preferences, while keys are stored unchecked.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceSnapshot {
    public final SharedPreferences mPreferences;
    public final Set<String> mKeys;

    public PreferenceSnapshot(SharedPreferences prefs, Set<String> keys) {
        prefs.getClass();
        this.mPreferences = prefs;
        this.mKeys = keys;
    }
}
