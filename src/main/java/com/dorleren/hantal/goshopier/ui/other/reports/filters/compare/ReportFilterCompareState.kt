/*
 * Navigation argument for the compare screen, holding the action whose compareWith is edited, or
 * null.
 */
package com.dorleren.hantal.goshopier.ui.other.reports.filters.compare

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.ReportFilterAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportFilterCompareState(
    val action: ReportFilterAction? = null
) : Parcelable
