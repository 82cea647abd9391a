package com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase;

import unnamed.EventPayload;
import unnamed.UiEvent;

/**
 * Base type for events of the showcase sort screen.
 */
public abstract class SortShowcaseEvent implements UiEvent {
    /**
     * Carries an EventPayload unchanged as a UiEvent.
     */
    public static final class SortShowcaseEventWrapper extends SortShowcaseEvent {
        public final EventPayload payload;

        public SortShowcaseEventWrapper(EventPayload payload) {
            this.payload = payload;
        }
    }
}
