package com.dorleren.hantal.goshopier.ui.other.applications;

import com.dorleren.hantal.goshopier.domain.model.ApplicationItem;

import unnamed.UiEvent;

/**
 * Common base for applications-screen events, so each can be handled as a UiEvent.
 */
public abstract class ApplicationsUiEvent implements UiEvent {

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
