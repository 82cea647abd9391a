package com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag;

import unnamed.ActionEvent;

/**
 * Open, copy and dismiss are each a single shared instance, so equality is identity.
 */
public abstract class TagInfoEvent implements ActionEvent {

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
