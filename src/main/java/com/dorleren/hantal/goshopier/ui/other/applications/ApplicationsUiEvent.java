package com.dorleren.hantal.goshopier.ui.other.applications;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.ApplicationItem;


/**
 * Common base for applications-screen events, so each can be handled as a BaseEvent.
 */
public abstract class ApplicationsUiEvent implements BaseEvent {

    /**
     * Event carrying a single ApplicationItem.
     */
    public static final class ItemSelected extends ApplicationsUiEvent {
        public final ApplicationItem item;

        public ItemSelected(ApplicationItem item) {
            this.item = item;
        }
    }
}
