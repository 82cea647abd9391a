/*
 * Event type with two variants: a shared, data-free Default singleton and a CodedAction carrying
 * one string code.
 */
package com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.doClaim;

import com.dorleren.hantal.goshopier.core.BaseEvent;


public abstract class DoClaimAction implements BaseEvent {
    public static final class Default extends DoClaimAction {
        public static final Default INSTANCE = new Default();
    }

    public static final class CodedAction extends DoClaimAction {
        public final String code;

        /**
         * Keeps the given string unchanged, and null is accepted.
         */
        public CodedAction(String str) {
            this.code = str;
        }
    }
}
