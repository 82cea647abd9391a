/*
 * Events of the date picker bottom sheet, as subclasses of DatePickerAction; SelectDate carries
 * the LocalDate being selected.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import org.threeten.bp.LocalDate;


public abstract class DatePickerAction implements BaseEvent {

    public static final class SelectDate
            extends DatePickerAction {

        public final LocalDate date;

        public SelectDate(LocalDate date) {
            this.date = date;
        }

    }
}
