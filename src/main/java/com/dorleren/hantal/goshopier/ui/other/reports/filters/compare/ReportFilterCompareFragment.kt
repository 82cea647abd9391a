/*
 * Lets the user choose what a report is compared against: the previous period, the previous year
 * or nothing. The action arrives through navArgs. Both options are labelled with ranges computed
 * from its start and finish dates and checked from its compareWith. Taps edit compareWith on a
 * copy of the action. The button returns that copy to the menu under "report_filter_updated",
 * while the back icon leaves without returning anything.
 */
package com.dorleren.hantal.goshopier.ui.other.reports.filters.compare

import android.annotation.SuppressLint
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyScreenViewModel
import unnamed.MiscUtils
import unnamed.RadioOptionViewHolder
import unnamed.ReportFilterCompareArgs
import unnamed.formatWithPattern
import unnamed.setDebouncedClickListener
import unnamed.setNavigationResult

@AndroidEntryPoint(BaseFragment::class)
class ReportFilterCompareFragment : Hilt_ReportFilterCompareFragment<EmptyScreenViewModel, RadioOptionViewHolder>(
    R.layout.fragment_report_filter_compare,
    EmptyScreenViewModel::class.java
) {
    val args: ReportFilterCompareArgs by navArgs()

    @SuppressLint("SetTextI18n")
    override fun setupUi() {
        // Edits go to this copy rather than to args.state.action. When the state has no action it
        // is null, and taps then only toggle the views.
        val action = args.state.action?.copy()
        args.state.action?.let {
            // When compareWith is neither 1 nor 2, both options start unchecked.
            binding.firstOption.checked = it.compareWith == 1
            binding.secondOption.checked = it.compareWith == 2

            // 1. Get your dates
            val selectedStartDate = it.startDate
            val selectedFinishDate = it.finishDate

            // 2. Calculate the "Previous Period" dates
            val finishPrevious = selectedStartDate?.minusDays(1)

            // Moves finishPrevious back by durationBetween(selectedFinishDate, selectedStartDate)
            // in whole days, since toDays drops any remainder. For a selection from day 11 to day
            // 20 whose duration comes to 9 days, finishPrevious is day 10 and startPrevious is day
            // 1. If either date is null, the related text below is built from null.
            val startPrevious = finishPrevious?.minusDays(MiscUtils.durationBetween(selectedFinishDate, selectedStartDate).toDays())

            // 3. Link it to the UI
            val previousPeriodText = getString(R.string.with_previous_period)
            val previousPeriodStartText = startPrevious?.formatWithPattern("dd.MM.yy")
            val previousPeriodFinishText = finishPrevious?.formatWithPattern("dd.MM.yy")
            binding.firstOption.text = previousPeriodText + " (" + previousPeriodStartText + " - " + previousPeriodFinishText + ")"

            val previousYearText = getString(R.string.with_previous_year)
            // Uses the same calendar dates one year earlier. For 29 February, minusYears gives 28
            // February.
            val previousYearStartText = selectedStartDate?.minusYears(1)?.formatWithPattern("dd.MM.yy")
            val previousYearFinishText = selectedFinishDate?.minusYears(1)?.formatWithPattern("dd.MM.yy")
            binding.secondOption.text = previousYearText + " (" + previousYearStartText + " - " + previousYearFinishText + ")"
        }

        binding.icon.setDebouncedClickListener {
            // No result is set, so toggles made here are dropped and the menu keeps its current
            // action.
            findNavController().navigateUp()
        }
        // A tap checks its option and unchecks the other, or unchecks a checked one: the compare
        // period is then 0 (none), 1 (previous period) or 2 (previous year).
        binding.firstOption.setDebouncedClickListener(300) {
            binding.firstOption.checked = !binding.firstOption.checked
            if (binding.firstOption.checked) binding.secondOption.checked = false
            // With a null action only the checkmarks change, and nothing is recorded.
            action?.compareWith = if (binding.firstOption.checked) 1 else 0
        }
        binding.secondOption.setDebouncedClickListener(300) {
            binding.secondOption.checked = !binding.secondOption.checked
            if (binding.secondOption.checked) binding.firstOption.checked = false
            action?.compareWith = if (binding.secondOption.checked) 2 else 0
        }
        binding.button.setDebouncedClickListener {
            // Same key string the menu observes; the action may be null.
            setNavigationResult(action, "report_filter_updated")
            findNavController().navigateUp()
        }
    }
}
