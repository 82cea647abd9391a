/*
 * Holds the navigation arguments for one screen: a single required, non-null state read from a
 * Bundle under the key "state". fromBundle checks in order that the key is present, that the state
 * type can be stored in a bundle, and that the value is non-null. A failed check throws an
 * exception. Equality, hash and string form all derive from state alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.discounts.filter.listingDate.DiscountFilterListingDateState;

import java.io.Serializable;

public final class DiscountFilterListingDateArgs implements androidx.navigation.NavArgs {
    public final DiscountFilterListingDateState state;

    public DiscountFilterListingDateArgs(DiscountFilterListingDateState state) {
        this.state = state;
    }

    public static DiscountFilterListingDateArgs fromBundle(Bundle bundle) {
        // Sets the class loader before reading, so the stored Parcelable or Serializable state can
        // be rebuilt with this app's classes.
        bundle.setClassLoader(DiscountFilterListingDateArgs.class.getClassLoader());
        if (bundle.containsKey("state")) {
            // This checks the state class at runtime and throws UnsupportedOperationException
            // before any read if the class is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(DiscountFilterListingDateState.class)
                    && !Serializable.class.isAssignableFrom(DiscountFilterListingDateState.class)) {
                throw new UnsupportedOperationException(DiscountFilterListingDateState.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }

            // A stored value of some other type fails this cast with ClassCastException.
            DiscountFilterListingDateState state = (DiscountFilterListingDateState) bundle.get("state");
            if (state != null) {
                return new DiscountFilterListingDateArgs(state);
            } else {
                // Reached when the key exists but holds null.
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
        } else {
            // Reached when the key is absent, because no default exists to fall back on.
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DiscountFilterListingDateArgs) {
                DiscountFilterListingDateArgs args = (DiscountFilterListingDateArgs) other;
                // Two instances are equal exactly when their states are equal, which matches
                // hashCode delegating to state.
                if (this.state.equals(args.state)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "DiscountFilterListingDateFragmentArgs(state=" + this.state + ")";
    }
}
