package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.orders.filter.date.OrderFilterDateState;

import java.io.Serializable;

public final class OrderFilterDateFragmentArgs implements NavArgs {
    public final OrderFilterDateState state;

    public OrderFilterDateFragmentArgs(OrderFilterDateState orderFilterDateState) {
        this.state = orderFilterDateState;
    }

    /**
     * Returns null after reporting when the key is missing, the type is not bundle-storable, or
     * the stored value is null.
     */
    public static final OrderFilterDateFragmentArgs fromBundle(Bundle bundle) {
        if (BundleUtils.containsArgument(bundle, OrderFilterDateFragmentArgs.class, "state")) {
            // Checked on the class itself, so the outcome is the same on every call; enums pass as
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(OrderFilterDateState.class) && !Serializable.class.isAssignableFrom(OrderFilterDateState.class)) {
                Preconditions.reportUnsupported(OrderFilterDateState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            // Bundle.get is untyped, so the stored value is cast here.
            OrderFilterDateState orderFilterDateState = (OrderFilterDateState) bundle.get("state");
            if (orderFilterDateState != null) {
                return new OrderFilterDateFragmentArgs(orderFilterDateState);
            }
            MiscHelper.reportError("Argument \"state\" is marked as non-null but was passed a null value.");
            return null;
        }
        MiscHelper.reportError("Required argument \"state\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality and hashCode depend only on state.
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
