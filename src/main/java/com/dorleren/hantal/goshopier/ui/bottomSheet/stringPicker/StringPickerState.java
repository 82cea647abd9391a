package com.dorleren.hantal.goshopier.ui.bottomSheet.stringPicker;

import unnamed.UiEvent;

public abstract class StringPickerState implements UiEvent {
    /**
     * Carries the picked position, and the index is stored unchecked.
     */
    public static final class Selection2 extends StringPickerState {
        public final int index;

        public Selection2(int index) {
            this.index = index;
        }
    }
}
