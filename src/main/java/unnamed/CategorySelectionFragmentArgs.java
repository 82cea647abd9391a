/*
 * Holds the one required navigation argument, a CategorySelectionState stored under key "state",
 * and rebuilds it from a Bundle. fromBundle fails with a distinct exception if the key is missing,
 * if the state type is neither Parcelable nor Serializable, or if the value is null. An instance
 * built by fromBundle therefore always holds a non-null state. Equality, hash code and text form
 * depend only on that state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionState;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class CategorySelectionFragmentArgs implements NavArgs {
    public final CategorySelectionState state;

    public CategorySelectionFragmentArgs(CategorySelectionState state) {
        this.state = state;
    }

    public static final CategorySelectionFragmentArgs fromBundle(Bundle bundle) {
        // Sets the app's class loader so that a Parcelable state can be unmarshalled with this
        // app's classes.
        bundle.setClassLoader(CategorySelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("state")) {
            CategorySelectionState state;
            // This check looks only at static types, so it gives the same answer on every call.
            if (!Parcelable.class.isAssignableFrom(CategorySelectionState.class) && !Serializable.class.isAssignableFrom(CategorySelectionState.class)) {
                throw new UnsupportedOperationException(CategorySelectionState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                state = (CategorySelectionState) bundle.get("state");
                if (state != null) {
                    return new CategorySelectionFragmentArgs(state);
                } else {
                    throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A reference match returns true at once; otherwise the two states are compared with
            // their own equals.
            return obj instanceof CategorySelectionFragmentArgs && this.state.equals(((CategorySelectionFragmentArgs)obj).state);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "CategorySelectionFragmentArgs(state=" + this.state + ")";
    }
}
