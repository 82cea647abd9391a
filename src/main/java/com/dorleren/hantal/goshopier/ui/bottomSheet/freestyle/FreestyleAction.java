/*
 * Events of the freestyle bottom sheet: SelectOption carries the chosen NotificationEvent, while
 * Dismiss holds no data and exposes a shared instance.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import unnamed.NotificationEvent;

public abstract class FreestyleAction implements BaseEvent {

    public static final class SelectOption
            extends FreestyleAction {

        public final NotificationEvent option;

        public SelectOption(NotificationEvent option) {
            this.option = option;
        }

    }

    public static final class Dismiss
            extends FreestyleAction {
        public static final Dismiss instance = new Dismiss();

    }
}
