/*
 * Event types an order list can send. Most carry the Order they concern, OrderTagAction also
 * carries the tag involved, and EmptyAction is a single shared instance with no data. As BaseEvent
 * subtypes they can go to any handler that takes BaseEvent; RoleCheckAction, for one, reads the
 * order from an OrderRefundAction payload.
 */
package com.dorleren.hantal.goshopier.ui.orders;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.core.Constants.OrderListItemTag;
import com.dorleren.hantal.goshopier.domain.model.Order;


public abstract class OrderAction implements BaseEvent {

    public static final class OrderOpenAction extends OrderAction {
        public final Order order;

        public OrderOpenAction(Order order) {
            this.order = order;
        }
    }

    public static final class OrderRefundAction extends OrderAction {
        public final Order order;

        public OrderRefundAction(Order order) {
            this.order = order;
        }
    }

    public static final class OrderTagAction extends OrderAction {
        public final Order order;
        public final OrderListItemTag tag;

        public OrderTagAction(Order order, OrderListItemTag tag) {
            this.order = order;
            this.tag = tag;
        }
    }

    public static final class OrderSelectAction extends OrderAction {
        public final Order order;

        public OrderSelectAction(Order order) {
            this.order = order;
        }
    }

    public static final class EmptyAction extends OrderAction {
        /**
         * EmptyAction has no fields, so every use can share this one instance.
         */
        public static final EmptyAction INSTANCE = new EmptyAction();
    }
}
