/*
 * Navigation arguments holding one required DiscountFilterMethodState, rebuilt from a
 * destination's Bundle by fromBundle. equals, hashCode and toString all delegate to that state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.discounts.filter.method.DiscountFilterMethodState;

import java.io.Serializable;

public final class DiscountFilterMethodArgs implements androidx.navigation.NavArgs {
    public final DiscountFilterMethodState state;

    public DiscountFilterMethodArgs(DiscountFilterMethodState filterMethodState) {
        this.state = filterMethodState;
    }

    public static final DiscountFilterMethodArgs fromBundle(Bundle bundle) {
        // The bundle's class loader is set to this class's loader before reading, so the stored
        // state object's class can be resolved when it is read back.
        bundle.setClassLoader(DiscountFilterMethodArgs.class.getClassLoader());
        DiscountFilterMethodState state;
        // Checks run in this order: a missing key, a state class that is neither Parcelable nor
        // Serializable, and a null stored value. Each of these throws, so any args object returned
        // here holds a non-null state.
        if (bundle.containsKey("state")) {
            if (!Parcelable.class.isAssignableFrom(DiscountFilterMethodState.class) && !Serializable.class.isAssignableFrom(DiscountFilterMethodState.class)) {
                throw new UnsupportedOperationException(DiscountFilterMethodState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                state = (DiscountFilterMethodState) bundle.get("state");
                if (state != null) {
                    return new DiscountFilterMethodArgs(state);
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
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountFilterMethodArgs)) {
            return false;
        }
        DiscountFilterMethodArgs discountFilterMethodFragmentArgs = (DiscountFilterMethodArgs) obj;
        // Precondition: state is non-null, as fromBundle ensures. A null state would make this
        // call and hashCode throw NullPointerException.
        if (!this.state.equals(discountFilterMethodFragmentArgs.state)) {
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
        return "DiscountFilterMethodFragmentArgs(state=" + this.state + ")";
    }
}
