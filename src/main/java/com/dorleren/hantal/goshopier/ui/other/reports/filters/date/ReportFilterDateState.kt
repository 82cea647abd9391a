/*
 * Parcelable holder for an optional ReportFilterAction, passed as a Bundle value through
 * navigation.
 */
package com.dorleren.hantal.goshopier.ui.other.reports.filters.date

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.ReportFilterAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportFilterDateState(
    val action: ReportFilterAction? = null,
) : Parcelable
