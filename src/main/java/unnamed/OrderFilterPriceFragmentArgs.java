/*
 * Carries the one required navigation argument, an OrderFilterPriceState stored under "state", and
 * rebuilds it from a Bundle. fromBundle fails fast in three steps: a missing key, then a state
 * type that is neither Parcelable nor Serializable, then a null value. Only a non-null state gets
 * through. Equality, hash code and the text form all depend on that state alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.orders.filter.price.OrderFilterPriceState;

import java.io.Serializable;

public final class OrderFilterPriceFragmentArgs implements androidx.navigation.NavArgs {
    public final OrderFilterPriceState state;

    public OrderFilterPriceFragmentArgs(OrderFilterPriceState state) {
        this.state = state;
    }

    public static final OrderFilterPriceFragmentArgs fromBundle(Bundle bundle) {
        // Must run before the value is read so that a Parcelable state is unmarshalled with this
        // app's class loader.
        bundle.setClassLoader(OrderFilterPriceFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(OrderFilterPriceState.class) && !Serializable.class.isAssignableFrom(OrderFilterPriceState.class)) {
            throw new UnsupportedOperationException(OrderFilterPriceState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        OrderFilterPriceState state = (OrderFilterPriceState) bundle.get("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new OrderFilterPriceFragmentArgs(state);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A reference match returns true at once; otherwise the states are compared with their
            // own equals.
            return obj instanceof OrderFilterPriceFragmentArgs && this.state.equals(((OrderFilterPriceFragmentArgs)obj).state);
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
        return "OrderFilterPriceFragmentArgs(state=" + this.state + ")";
    }
}
