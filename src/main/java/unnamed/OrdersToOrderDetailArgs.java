/*
 * Navigation directions from the orders list to order detail that carry one order ID as a string
 * under the "orderID" key. Equality and hash come from the ID alone.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.R;

public final class OrdersToOrderDetailArgs implements NavDirections {

    /**
     * Must be non-null, since equals and hashCode call methods on it directly.
     */
    public final String orderId;

    public OrdersToOrderDetailArgs(String str) {
        this.orderId = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle key is "orderID", spelled differently from the field name.
        bundle.putString("orderID", this.orderId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ordersFragment_to_order_detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrdersToOrderDetailArgs)) {
            return false;
        }
        OrdersToOrderDetailArgs other = (OrdersToOrderDetailArgs) obj;
        return this.orderId.equals(other.orderId);
    }

    @Override
    public final int hashCode() {
        return this.orderId.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionOrdersFragmentToOrderDetail(orderID=" + this.orderId + ")";
    }
}
