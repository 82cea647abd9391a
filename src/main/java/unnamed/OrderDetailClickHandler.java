/*
 * No-argument callback bound to an order detail fragment and an order. Invoking it calls the
 * fragment's onOrderClick with that order and returns Unit.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment;

public final class OrderDetailClickHandler implements Function0 {
    public final int lambdaId;
    public final OrderDetailFragment fragment;
    public final Order order;

    public OrderDetailClickHandler(OrderDetailFragment orderDetailFragment, Order order, int i) {
        this.lambdaId = i;
        this.fragment = orderDetailFragment;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        Order order = this.order;
        OrderDetailFragment orderDetailFragment = this.fragment;
        // Case 0 and every other lambdaId take the same path, so the id does not change what is
        // called.
        switch (i) {
            case 0:
                orderDetailFragment.onOrderClick(order);
                break;
            default:
                orderDetailFragment.onOrderClick(order);
                break;
        }
        return Unit.INSTANCE;
    }
}
