/*
 * Defines four user actions the info sheet reports: close, confirm, copy and share, each a
 * data-free subclass used through its INSTANCE.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.info2;

import com.dorleren.hantal.goshopier.core.BaseEvent;


public abstract class Info2Event implements BaseEvent {

    /**
     * None of these override equals, so a freshly created instance never equals INSTANCE.
     */
    public static final class CloseClick extends Info2Event {
        public static final CloseClick INSTANCE = new CloseClick();
    }

    public static final class ConfirmClick extends Info2Event {
        public static final ConfirmClick INSTANCE = new ConfirmClick();
    }

    public static final class CopyClick extends Info2Event {
        public static final CopyClick INSTANCE = new CopyClick();
    }

    public static final class ShareClick extends Info2Event {
        public static final ShareClick INSTANCE = new ShareClick();
    }
}
