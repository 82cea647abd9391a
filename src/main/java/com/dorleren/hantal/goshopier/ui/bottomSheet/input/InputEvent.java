/*
 * Defines the input sheet's events: cancel and confirm as data-free INSTANCE singletons, and
 * TextInput, which carries a String.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.input;

import com.dorleren.hantal.goshopier.core.BaseEvent;


public abstract class InputEvent implements BaseEvent {

    public static final class CancelClick extends InputEvent {
        public static final CancelClick INSTANCE = new CancelClick();
    }

    public static final class ConfirmClick extends InputEvent {
        public static final ConfirmClick INSTANCE = new ConfirmClick();
    }

    public static final class TextInput extends InputEvent {
        /**
         * Stored as given, with no null check.
         */
        public final String text;

        public TextInput(String str) {
            this.text = str;
        }
    }
}
