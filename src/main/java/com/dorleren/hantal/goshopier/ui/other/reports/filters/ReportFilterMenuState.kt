/*
 * Navigation argument for the filter menu, carrying the report filter action to show, or null.
 */
package com.dorleren.hantal.goshopier.ui.other.reports.filters

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.ReportFilterAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportFilterMenuState(
    val action: ReportFilterAction? = null
) : Parcelable
