/*
 * Parcelable arguments for the date picker sheet: a preset date plus optional lower and upper
 * bounds, each null when unset.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
data class DatePickerBottomSheetState(
    val date: LocalDate? = null,
    val minDate: LocalDate? = null,
    val maxDate: LocalDate? = null,
) : Parcelable
