/*
 * Holds the single required order ID navigation argument and reads it from a bundle. Equality,
 * hashing and the text form are all based only on that ID.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class OrderDetailFragmentArgs implements NavArgs {

    public final String orderID;

    public OrderDetailFragmentArgs(String orderID) {
        this.orderID = orderID;
    }

    /**
     * The key must be present and must map to a non-null string. A missing key and a null value
     * each throw IllegalArgumentException, with different messages. For example, a bundle holding
     * only some other key fails the first check.
     */
    public static final OrderDetailFragmentArgs fromBundle(Bundle bundle) {
        String orderId;
        if (bundle.containsKey("orderID")) {
            orderId = bundle.getString("orderID");
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderID\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"orderID\" is missing and does not have an android:defaultValue");
        }
        return new OrderDetailFragmentArgs(orderId);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrderDetailFragmentArgs that = (OrderDetailFragmentArgs) object;
        if (!this.orderID.equals(that.orderID)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return orderID.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderDetailFragmentArgs(orderID=" + orderID + ")";
    }
}
