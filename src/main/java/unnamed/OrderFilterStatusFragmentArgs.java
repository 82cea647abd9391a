/*
 * Carries the order status filter screen's one required navigation argument, "state". fromBundle
 * reads it from a Bundle and rejects a missing or null value, and equality, hash and text all
 * follow that state alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.orders.filter.status.OrderFilterStatusState;

import java.io.Serializable;

public final class OrderFilterStatusFragmentArgs implements androidx.navigation.NavArgs {
    public final OrderFilterStatusState state;

    public OrderFilterStatusFragmentArgs(OrderFilterStatusState state) {
        this.state = state;
    }

    public static final OrderFilterStatusFragmentArgs fromBundle(Bundle bundle) {
        // The bundle gets this class's loader so the stored state can be restored as its own
        // class.
        bundle.setClassLoader(OrderFilterStatusFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared type, not the stored value, so it throws only if
        // OrderFilterStatusState is neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(OrderFilterStatusState.class) && !Serializable.class.isAssignableFrom(OrderFilterStatusState.class)) {
            throw new UnsupportedOperationException(OrderFilterStatusState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        OrderFilterStatusState state = (OrderFilterStatusState) bundle.get("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new OrderFilterStatusFragmentArgs(state);
    }

    @Override
    public boolean equals(Object obj) {
        // Objects that are not the same instance are equal only when both are of this class and
        // their states are equal.
        if (this != obj) {
            return (obj instanceof OrderFilterStatusFragmentArgs) && this.state.equals(((OrderFilterStatusFragmentArgs) obj).state);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "OrderFilterStatusFragmentArgs(state=" + this.state + ')';
    }
}
