package com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer;

import unnamed.UiEvent;

/**
 * BackClick has no equals, so compare it to INSTANCE by identity.
 */
public abstract class NavGraphContainerEvent implements UiEvent {

    public static final class BackClick extends NavGraphContainerEvent {
        public static final BackClick INSTANCE = new BackClick();
    }
}
