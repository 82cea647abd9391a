/*
 * Holds the single event of the nav-graph container sheet, BackClick, a data-free singleton used
 * through INSTANCE.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer;

import com.dorleren.hantal.goshopier.core.BaseEvent;


public abstract class NavGraphContainerEvent implements BaseEvent {

    public static final class BackClick extends NavGraphContainerEvent {
        public static final BackClick INSTANCE = new BackClick();
    }
}
