/*
 * Navigation arguments carrying one required, non-null OrderFilterDateState under the bundle key
 * "state". fromBundle checks that the key is present, that the type can be stored in a Bundle and
 * that the value is non-null before building the holder. Equality, hash code and string form all
 * depend on that single state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.orders.filter.date.OrderFilterDateState;

import java.io.Serializable;

public final class OrderFilterDateFragmentArgs implements androidx.navigation.NavArgs {
    public final OrderFilterDateState state;

    public OrderFilterDateFragmentArgs(OrderFilterDateState state) {
        this.state = state;
    }

    public static final OrderFilterDateFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before reading, so the stored state can be rebuilt with this app's
        // classes.
        bundle.setClassLoader(OrderFilterDateFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // Checks the class, not the value: a state type that is neither Parcelable nor
        // Serializable throws before any read.
        if (!Parcelable.class.isAssignableFrom(OrderFilterDateState.class) && !Serializable.class.isAssignableFrom(OrderFilterDateState.class)) {
            throw new UnsupportedOperationException(OrderFilterDateState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        OrderFilterDateState state = (OrderFilterDateState) bundle.get("state");
        // A key that is present but holds null is rejected the same way as a missing key, with
        // IllegalArgumentException.
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new OrderFilterDateFragmentArgs(state);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two holders are equal when their states are equal; a null or foreign object gives
            // false.
            return (obj instanceof OrderFilterDateFragmentArgs) && this.state.equals(((OrderFilterDateFragmentArgs) obj).state);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "OrderFilterDateFragmentArgs(state=" + this.state + ')';
    }
}
