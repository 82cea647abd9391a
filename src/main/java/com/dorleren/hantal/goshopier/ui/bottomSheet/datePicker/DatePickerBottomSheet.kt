/*
 * Shows a DatePicker in a bottom sheet and reports the picked date to eventListener as
 * DatePickerAction.SelectDate when confirm is tapped. setupContent reads the state, applies the
 * optional bounds, and only then seeds the picker with init. Cancel closes the sheet without
 * reporting anything.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker

import android.widget.DatePicker
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate
import unnamed.DatePickerBindingBase
import unnamed.MiscUtils
import unnamed.SellerBaseViewModel
import unnamed.ViewUtils

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class DatePickerBottomSheet : Hilt_DatePickerBottomSheet<SellerBaseViewModel, DatePickerBindingBase>(
    R.layout.bottom_sheet_date_picker, SellerBaseViewModel::class.java
) {

    override fun setupContent() {
        // Without arguments the state is all nulls, so the picker opens on today with no bounds.
        val state = arguments?.getParcelable<DatePickerBottomSheetState>("ARG_STATE") ?: DatePickerBottomSheetState()

        // Starts as state.date, or as the date the picker shows when none is preset, and is then
        // updated by the picker's change listener.
        var selectedDate = state.date
        val defaultDate = selectedDate ?: LocalDate.now()

        if (state.minDate != null) {
            binding.datePicker.minDate = MiscUtils.toEpochMillisTurkey(state.minDate)
        }
        if (state.maxDate != null) {
            binding.datePicker.maxDate = MiscUtils.toEpochMillisTurkey(state.maxDate)
        }

        // DatePicker months are zero-based: March, monthValue 3, is passed as 2, and the listener
        // adds 1 back.
        binding.datePicker.init(
            defaultDate.year,
            defaultDate.monthValue - 1,
            defaultDate.dayOfMonth,
            DatePicker.OnDateChangedListener { _, year, monthOfYear, dayOfMonth ->
                selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
            },
        )
        // This is needed only when no date was preset. A preset date is kept until the listener
        // replaces it.
        selectedDate = selectedDate ?: LocalDate.of(
            binding.datePicker.year,
            binding.datePicker.month + 1,
            binding.datePicker.dayOfMonth
        )

        // Confirm reports the date before it dismisses the sheet.
        ViewUtils.setDebouncedClick(binding.confirmButton, 500L) {
            eventListener?.invoke(DatePickerAction.SelectDate(selectedDate))
            dismiss()
        }
        ViewUtils.setDebouncedClick(binding.cancelButton, 500L) {
            dismiss()
        }
    }
}
