/*
 * Defines the events of the bulk order close view as subclasses of one abstract BaseEvent type;
 * two of them carry data, an Order or a row position, and the badge tap carries none.
 */
package com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.Order;


public abstract class BulkOrderCloseFragmentEvent implements BaseEvent {
    public static final class OrderSelected extends BulkOrderCloseFragmentEvent {
        public final Order order;
        public OrderSelected(Order order) { this.order = order; }
    }

    /** A row's cargo company label was tapped: the companies sheet opens for that row. */
    public static final class ShowCargoCompanies extends BulkOrderCloseFragmentEvent {
        public final int position;
        public ShowCargoCompanies(int position) { this.position = position; }
    }

    /**
     * No equals override here, so instances compare by identity; matching works against the shared
     * INSTANCE.
     */
    public static final class LateOrderBadgeClicked extends BulkOrderCloseFragmentEvent {
        public static final LateOrderBadgeClicked INSTANCE = new LateOrderBadgeClicked();
    }
}
