/*
 * Defines the bulk shipping screen's events. OrderSelected carries the chosen Order, and
 * LateOrderBadgeClicked is a data-free singleton.
 */
package com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.Order;


public abstract class BulkShippingEvent implements BaseEvent {

    public static final class OrderSelected extends BulkShippingEvent {
        public final Order order;

        public OrderSelected(Order order) {
            this.order = order;
        }
    }

    public static final class LateOrderBadgeClicked extends BulkShippingEvent {
        public static final LateOrderBadgeClicked INSTANCE = new LateOrderBadgeClicked();

        /**
         * Any LateOrderBadgeClicked equals any other, so even a separately built instance matches
         * INSTANCE.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LateOrderBadgeClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps hashing consistent with equals, since all instances are equal.
            return 2027746457;
        }

        @Override
        public final String toString() {
            // Prints just the class name, as there are no fields to show.
            return "LateOrderBadgeClicked";
        }
    }
}
