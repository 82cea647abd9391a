/*
 * BaseEvent type whose only case, Selection2, carries a single int index fixed when it is built.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.stringPicker;

import com.dorleren.hantal.goshopier.core.BaseEvent;


public abstract class StringPickerState implements BaseEvent {
    public static final class Selection2 extends StringPickerState {
        public final int index;

        public Selection2(int index) {
            this.index = index;
        }
    }
}
