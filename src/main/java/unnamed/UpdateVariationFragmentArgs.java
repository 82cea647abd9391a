/*
 * Holds the one required navigation argument, an UpdateVariationState, and rebuilds it from a
 * Bundle through fromBundle. That method rejects an absent or null "state" entry with an
 * IllegalArgumentException. Equality, hash code and the string form all defer to that single state
 * value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update.UpdateVariationState;

import java.io.Serializable;

public final class UpdateVariationFragmentArgs implements androidx.navigation.NavArgs {
    public final UpdateVariationState state;

    public UpdateVariationFragmentArgs(UpdateVariationState updateVariationState) {
        this.state = updateVariationState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UpdateVariationFragmentArgs) {
            // Two instances are equal exactly when their states are equal, and hashCode follows
            // the same state.
            return this.state.equals(((UpdateVariationFragmentArgs) obj).state);
        }
        return false;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "UpdateVariationFragmentArgs(state=" + this.state + ")";
    }

    /** A missing or null "state" throws. */
    public static final UpdateVariationFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading, so the Parcelable state can be unmarshalled with
        // the app's own classes.
        bundle.setClassLoader(UpdateVariationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // A key that is present can still hold null, so the value is checked separately after the
        // containsKey test.
        UpdateVariationState updateVariationState = (UpdateVariationState) bundle.getParcelable("state");
        if (updateVariationState == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new UpdateVariationFragmentArgs(updateVariationState);
    }
}
