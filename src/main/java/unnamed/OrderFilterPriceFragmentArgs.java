package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.orders.filter.price.OrderFilterPriceState;

import java.io.Serializable;

/**
 * state must be non-null: equals, hashCode and toString all rely on it. fromBundle never builds
 * one with null.
 */
public final class OrderFilterPriceFragmentArgs implements NavArguments {
    public final OrderFilterPriceState state;

    public OrderFilterPriceFragmentArgs(OrderFilterPriceState state) {
        this.state = state;
    }

    public static final OrderFilterPriceFragmentArgs fromBundle(Bundle bundle) {
        // A missing "state" key goes to throwIllegalArgument. The return null after it is reached
        // only if that call returns.
        if (BundleUtils.hasArgument(bundle, OrderFilterPriceFragmentArgs.class, "state")) {
            OrderFilterPriceState state;
            // Checks the declared class before reading, so an unsupported type fails even when a
            // value is present.
            if (!Parcelable.class.isAssignableFrom(OrderFilterPriceState.class) && !Serializable.class.isAssignableFrom(OrderFilterPriceState.class)) {
                ExceptionHelper.throwUnsupported(OrderFilterPriceState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            } else {
                // The untyped Bundle.get means a value of the wrong type throws
                // ClassCastException.
                state = (OrderFilterPriceState) bundle.get("state");
                if (state != null) {
                    return new OrderFilterPriceFragmentArgs(state);
                } else {
                    MiscHelper.throwIllegalArgument("Argument \"state\" is marked as non-null but was passed a null value.");
                    return null;
                }
            }
        } else {
            MiscHelper.throwIllegalArgument("Required argument \"state\" is missing and does not have an android:defaultValue");
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal exactly when their states are equal.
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
