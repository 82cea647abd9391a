package com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.Order;


public abstract class BulkOrderCloseFragmentEvent implements BaseEvent {
    public static final class OrderSelected extends BulkOrderCloseFragmentEvent {
        public final Order order;
        public OrderSelected(Order order) { this.order = order; }
    }

    public static final class LateOrderBadgeClicked extends BulkOrderCloseFragmentEvent {
        /**
         * equals is not overridden, so comparison is by identity. Use INSTANCE instead of creating
         * a new object.
         */
        public static final LateOrderBadgeClicked INSTANCE = new LateOrderBadgeClicked();
    }
}
