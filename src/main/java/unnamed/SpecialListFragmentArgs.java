package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListFragmentState;

import java.io.Serializable;

/**
 * Navigation arguments holding one required state that must not be null.
 */
public final class SpecialListFragmentArgs implements rm2 {

    public final SpecialListFragmentState state;

    public SpecialListFragmentArgs(SpecialListFragmentState specialListFragmentState) {
        this.state = specialListFragmentState;
    }

    /**
     * Checks run in order: the key is present, the type is Parcelable or Serializable, and the
     * value is not null. Each failure is reported through ArgumentErrors or TypeErrors, and null
     * is returned if that call comes back.
     */
    public static final SpecialListFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgs.hasKey(bundle, SpecialListFragmentArgs.class, "state")) {
            ArgumentErrors.raise("Required argument \"state\" is missing and does not have an android:defaultValue");
            return null;
        }
        // This checks the class, not the stored value, so it gives the same result for every
        // bundle.
        if (!Parcelable.class.isAssignableFrom(SpecialListFragmentState.class) && !Serializable.class.isAssignableFrom(SpecialListFragmentState.class)) {
            TypeErrors.raise(SpecialListFragmentState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        // Bundle.get is untyped. A value of another type under "state" fails this cast with
        // ClassCastException.
        SpecialListFragmentState specialListFragmentState = (SpecialListFragmentState) bundle.get("state");
        if (specialListFragmentState != null) {
            return new SpecialListFragmentArgs(specialListFragmentState);
        }
        ArgumentErrors.raise("Argument \"state\" is marked as non-null but was passed a null value.");
        return null;
    }

    /**
     * Equality and hash use only state, and both dereference it, so state must not be null.
     */
    @Override
    public final boolean equals(Object obj) {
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
