package com.dorleren.hantal.goshopier.ui.orders.contractedCargoList;

import com.dorleren.hantal.goshopier.domain.model.Order;

import unnamed.UiEvent;

public abstract class ContractedCargoListEvent implements UiEvent {
    /**
     * Carries the chosen order. equals is inherited, so two events for the same order are not
     * equal.
     */
    public static final class OrderSelected extends ContractedCargoListEvent {
        public final Order order;
        public OrderSelected(Order order) { this.order = order; }
    }
}
