/*
 * Defines the events that the bulk order close selection view raises, as subclasses of one
 * abstract BaseEvent type: a selection that carries the chosen Order, and a badge tap that carries
 * no data.
 */
package com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.Order;


public abstract class BulkOrderCloseEvent implements BaseEvent {
    public static final class OrderSelected extends BulkOrderCloseEvent {
        public final Order order;
        public OrderSelected(Order order) { this.order = order; }
    }

    public static final class LateOrderBadgeClicked extends BulkOrderCloseEvent {
        public static final LateOrderBadgeClicked INSTANCE = new LateOrderBadgeClicked();

        /**
         * Every LateOrderBadgeClicked equals every other and all share one fixed hash, so a
         * freshly built instance matches INSTANCE as well.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LateOrderBadgeClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 711192633;
        }

        @Override
        public final String toString() {
            return "LateOrderBadgeClicked";
        }
    }
}
