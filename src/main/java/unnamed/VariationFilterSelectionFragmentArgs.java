/*
 * Navigation arguments for the variation filter selection destination, carrying one required,
 * non-null state read from a Bundle. fromBundle validates the Bundle and builds the instance;
 * equality, hash code and text form all derive from that state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.variationSelection.VariationFilterSelectionState;

import java.io.Serializable;

public final class VariationFilterSelectionFragmentArgs implements androidx.navigation.NavArgs {
    public final VariationFilterSelectionState state;

    public VariationFilterSelectionFragmentArgs(VariationFilterSelectionState state) {
        this.state = state;
    }

    public static final VariationFilterSelectionFragmentArgs fromBundle(Bundle bundle) {
        VariationFilterSelectionState variationFilterSelectionState;
        // The class loader must be set before reading, so that the app's state class can be
        // unmarshalled from the Bundle.
        bundle.setClassLoader(VariationFilterSelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("state")) {
            // Tests the declared class, so the outcome is the same on every call; only a type that
            // is neither Parcelable nor Serializable throws here.
            if (!Parcelable.class.isAssignableFrom(VariationFilterSelectionState.class) && !Serializable.class.isAssignableFrom(VariationFilterSelectionState.class)) {
                throw new UnsupportedOperationException(VariationFilterSelectionState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                variationFilterSelectionState = (VariationFilterSelectionState) bundle.get("state");
            }
            if (variationFilterSelectionState != null) {
                return new VariationFilterSelectionFragmentArgs(variationFilterSelectionState);
            }
            // Reached when the key exists but maps to null, e.g. a Bundle built with
            // putParcelable("state", null); a missing key instead fails with the message below.
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VariationFilterSelectionFragmentArgs)) {
            return false;
        }
        VariationFilterSelectionFragmentArgs variationFilterSelectionFragmentArgs = (VariationFilterSelectionFragmentArgs) obj;
        if (!this.state.equals(variationFilterSelectionFragmentArgs.state)) {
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
        return "VariationFilterSelectionFragmentArgs(state=" + this.state + ")";
    }
}
