/*
 * Defines the tag info sheet's three data-free events: open, copy and dismiss. Each is exposed as
 * one shared INSTANCE, so handlers match them by instanceof.
 */
package com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag;

import com.dorleren.hantal.goshopier.core.BaseEvent;


public abstract class TagInfoEvent implements BaseEvent {

    public static final class TagInfoOpen extends TagInfoEvent {
        public static final TagInfoOpen INSTANCE = new TagInfoOpen();
    }

    public static final class TagInfoCopy extends TagInfoEvent {
        public static final TagInfoCopy INSTANCE = new TagInfoCopy();
    }

    public static final class TagInfoDismiss extends TagInfoEvent {
        public static final TagInfoDismiss INSTANCE = new TagInfoDismiss();
    }
}
