/*
 * Navigation arguments holding one required, non-null OrdersViewState under the key
 * "ordersViewState"; fromBundle rebuilds them from a Bundle and rejects a missing key, a null
 * value or a type that is neither Parcelable nor Serializable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class OrderReturnFragmentArgs implements NavArgs {
    public final OrdersViewState ordersViewState;

    public OrderReturnFragmentArgs(OrdersViewState ordersViewState2) {
        this.ordersViewState = ordersViewState2;
    }

    public static final OrderReturnFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so bundle.get can unmarshal the app's own Parcelable
        // classes.
        bundle.setClassLoader(OrderReturnFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ordersViewState")) {
            if (!Parcelable.class.isAssignableFrom(OrdersViewState.class) &&
                    !Serializable.class.isAssignableFrom(OrdersViewState.class)) {
                throw new UnsupportedOperationException(OrdersViewState.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but maps to null reaches the first IllegalArgumentException
            // below, while an absent key reaches the second one.
            OrdersViewState ordersViewState2 = (OrdersViewState) bundle.get("ordersViewState");
            if (ordersViewState2 != null) {
                return new OrderReturnFragmentArgs(ordersViewState2);
            }
            throw new IllegalArgumentException(
                    "Argument \"ordersViewState\" is marked as non-null but was passed a null value."
            );
        }
        throw new IllegalArgumentException(
                "Required argument \"ordersViewState\" is missing and does not have an " +
                "android:defaultValue"
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderReturnFragmentArgs)) {
            return false;
        }
        // Equality compares the stored state by reference, not through its equals; this stays
        // consistent with hashCode because the same object always gives the same hash.
        return this.ordersViewState ==
                ((OrderReturnFragmentArgs) obj).ordersViewState;
    }

    @Override
    public final int hashCode() {
        return this.ordersViewState.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderReturnFragmentArgs(ordersViewState=" + this.ordersViewState + ")";
    }
}
