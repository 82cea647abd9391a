/*
 * Navigation arguments for the other-settings screen, holding one required, non-null state value.
 * fromBundle reads that value from a Bundle under the key "state". Equality, the hash code and the
 * text form are all based on it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.OtherSettingsFragmentState;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class OtherSettingsFragmentArgs implements NavArgs {
    public final OtherSettingsFragmentState state;

    public OtherSettingsFragmentArgs(OtherSettingsFragmentState state) {
        this.state = state;
    }

    public static final OtherSettingsFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before reading, so the stored state object can be unmarshalled
        // with this app's classes.
        bundle.setClassLoader(OtherSettingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("state")) {
            // Rejects a state type that is neither Parcelable nor Serializable before any value is
            // read.
            if (!Parcelable.class.isAssignableFrom(OtherSettingsFragmentState.class) && !Serializable.class.isAssignableFrom(OtherSettingsFragmentState.class)) {
                throw new UnsupportedOperationException(OtherSettingsFragmentState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            OtherSettingsFragmentState state = (OtherSettingsFragmentState) bundle.get("state");
            if (state != null) {
                return new OtherSettingsFragmentArgs(state);
            }
            // A present key holding null is rejected just like a missing key, but with its own
            // message.
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof OtherSettingsFragmentArgs) {
                if (state.equals(((OtherSettingsFragmentArgs) object).state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return state.hashCode();
    }

    public final String toString() {
        return "OtherSettingsFragmentArgs(state=" + state + ")";
    }
}
