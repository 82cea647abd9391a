/*
 * Navigation arguments carrying one optional SortProductsInShowcaseFragmentState, with value-style
 * equality on that state. fromBundle rebuilds the arguments from a Bundle, and the no-argument
 * constructor gives the same result as a Bundle without the key.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortProductsInShowcaseFragmentState;

import java.io.Serializable;

public final class SortProductsInShowcaseFragmentArgs implements androidx.navigation.NavArgs {
    public final SortProductsInShowcaseFragmentState state;

    public SortProductsInShowcaseFragmentArgs(SortProductsInShowcaseFragmentState state) {
        this.state = state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortProductsInShowcaseFragmentArgs)) {
            return false;
        }
        // Objects.equals treats two null states as equal, which matches the hash of 0 for null.
        return java.util.Objects.equals(this.state, ((SortProductsInShowcaseFragmentArgs) obj).state);
    }

    public final int hashCode() {
        SortProductsInShowcaseFragmentState sortProductsInShowcaseFragmentState = this.state;
        return sortProductsInShowcaseFragmentState == null ? 0 : sortProductsInShowcaseFragmentState.hashCode();
    }

    public final String toString() {
        return "SortProductsInShowcaseFragmentArgs(state=" + this.state + ")";
    }

    public SortProductsInShowcaseFragmentArgs() {
        this(null);
    }

    public static final SortProductsInShowcaseFragmentArgs fromBundle(Bundle bundle) {
        SortProductsInShowcaseFragmentState state;
        // The class loader is set first so the bundle can unmarshal the app's own Parcelable or
        // Serializable classes.
        bundle.setClassLoader(SortProductsInShowcaseFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("state")) {
            // The type check runs before reading and throws UnsupportedOperationException if the
            // state class is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(SortProductsInShowcaseFragmentState.class) && !Serializable.class.isAssignableFrom(SortProductsInShowcaseFragmentState.class)) {
                throw new UnsupportedOperationException(SortProductsInShowcaseFragmentState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but holds null also yields a null state, the same as a missing
            // key.
            state = (SortProductsInShowcaseFragmentState) bundle.get("state");
        } else {
            state = null;
        }
        return new SortProductsInShowcaseFragmentArgs(state);
    }
}
