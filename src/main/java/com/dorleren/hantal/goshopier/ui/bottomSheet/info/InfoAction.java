/*
 * Events of the info bottom sheet: Dismiss, Back and Confirm hold no data, so each simply exposes
 * a shared instance for callers to pass around.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.info;

import com.dorleren.hantal.goshopier.core.BaseEvent;

public abstract class InfoAction implements BaseEvent {

    public static final class Dismiss
            extends InfoAction {
        public static final Dismiss instance = new Dismiss();

    }

    public static final class Back
            extends InfoAction {
        public static final Back instance = new Back();

    }

    public static final class Confirm
            extends InfoAction {
        public static final Confirm instance = new Confirm();

    }
}
