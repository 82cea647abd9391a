package com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker;

import org.threeten.bp.LocalDate;

import unnamed.ActionEvent;

public abstract class DatePickerAction implements ActionEvent {

    public static final class SelectDate
            extends DatePickerAction {

        public final LocalDate date;

        /**
         * Stores the given date as is; null is not rejected.
         */
        public SelectDate(LocalDate date) {
            this.date = date;
        }

    }
}
