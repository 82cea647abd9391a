/*
 * Holds the navigation arguments of a screen, which are a single SpecialListFragmentState.
 * fromBundle reads that state from a Bundle, and equals, hashCode and toString all work through
 * the state alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListFragmentState;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class SpecialListFragmentArgs implements NavArgs {

    public final SpecialListFragmentState state;

    /**
     * fromBundle never passes null here; equals and hashCode call methods on state, so other
     * callers must also supply a non-null state.
     */
    public SpecialListFragmentArgs(SpecialListFragmentState specialListFragmentState) {
        this.state = specialListFragmentState;
    }

    /**
     * Checks run in order: the key is present, the type is Parcelable or Serializable, and the
     * value is not null. Each failure throws.
     */
    public static final SpecialListFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so the Bundle can unparcel SpecialListFragmentState, a
        // class from the app's own loader.
        bundle.setClassLoader(SpecialListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared class, not the stored value, so its outcome is the same for
        // every bundle.
        if (!Parcelable.class.isAssignableFrom(SpecialListFragmentState.class) && !Serializable.class.isAssignableFrom(SpecialListFragmentState.class)) {
            throw new UnsupportedOperationException(SpecialListFragmentState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type stored under "state" makes this cast throw ClassCastException.
        SpecialListFragmentState specialListFragmentState = (SpecialListFragmentState) bundle.get("state");
        if (specialListFragmentState != null) {
            return new SpecialListFragmentArgs(specialListFragmentState);
        }
        // A present key holding null is rejected here instead of building args with a null state.
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise only another SpecialListFragmentArgs with
        // an equal state matches.
        if (this != obj) {
            if (obj instanceof SpecialListFragmentArgs) {
                SpecialListFragmentArgs specialListFragmentArgs = (SpecialListFragmentArgs) obj;
                if (this.state.equals(specialListFragmentArgs.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "SpecialListFragmentArgs(state=" + this.state + ")";
    }
}
