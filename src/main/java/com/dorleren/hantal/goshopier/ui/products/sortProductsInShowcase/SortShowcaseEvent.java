package com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import unnamed.EventPayload;

/**
 * Base type for events of the showcase sort screen.
 */
public abstract class SortShowcaseEvent implements BaseEvent {
    /**
     * Carries an EventPayload unchanged as a BaseEvent.
     */
    public static final class SortShowcaseEventWrapper extends SortShowcaseEvent {
        public final EventPayload payload;

        public SortShowcaseEventWrapper(EventPayload payload) {
            this.payload = payload;
        }
    }
}
