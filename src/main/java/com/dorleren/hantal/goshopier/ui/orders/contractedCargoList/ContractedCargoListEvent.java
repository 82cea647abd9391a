/*
 * Defines the single event of the contracted cargo list view, a BaseEvent subclass that carries
 * the Order that was selected.
 */
package com.dorleren.hantal.goshopier.ui.orders.contractedCargoList;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.Order;


public abstract class ContractedCargoListEvent implements BaseEvent {
    public static final class OrderSelected extends ContractedCargoListEvent {
        public final Order order;
        public OrderSelected(Order order) { this.order = order; }
    }
}
