/*
 * Builds the two directions that leave the report filter menu. Both use one private type that puts
 * its Parcelable under the "state" key.
 */
package com.dorleren.hantal.goshopier.ui.other.reports.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.other.reports.filters.compare.ReportFilterCompareState
import com.dorleren.hantal.goshopier.ui.other.reports.filters.date.ReportFilterDateState

/** The report filter menu's ways on in R.navigation.report_filter, each handing its screen a "state". */
object ReportFilterMenuFragmentDirections {
    /**
     * The state is typed as Parcelable so the date state and the compare state can share this one
     * class.
     */
    private data class StateDirections(override val actionId: Int, val state: Parcelable) : NavDirections {
        /**
         * A new bundle is built on each read of arguments.
         */
        override val arguments: Bundle get() = bundleOf("state" to state)
    }

    fun actionReportFilterMenuFragmentToDateRangePickerFragment(state: ReportFilterDateState): NavDirections =
        StateDirections(R.id.action_reportFilterMenuFragment_to_dateRangePickerFragment, state)

    fun actionReportFilterMenuFragmentToReportFilterCompareFragment(state: ReportFilterCompareState): NavDirections =
        StateDirections(R.id.action_reportFilterMenuFragment_to_reportFilterCompareFragment, state)
}
