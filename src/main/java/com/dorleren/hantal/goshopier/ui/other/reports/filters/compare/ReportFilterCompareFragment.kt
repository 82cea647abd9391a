package com.dorleren.hantal.goshopier.ui.other.reports.filters.compare

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.RadioOptionViewHolder
import unnamed.ReportFilterCompareArgs
import unnamed.ReportFilterCompareViewModel
import unnamed.durationBetween
import unnamed.formatWithPattern
import unnamed.setDebouncedClickListener

@AndroidEntryPoint
class ReportFilterCompareFragment : Hilt_ReportFilterCompareFragment<ReportFilterCompareViewModel, RadioOptionViewHolder>(
    layoutId = R.layout.fragment_report_filter_compare,
    viewModelClass = ReportFilterCompareViewModel::class.java
) {
    val args: ReportFilterCompareArgs by navArgs()

    @SuppressLint("SetTextI18n")
    override fun setupUi() {
        // Edits go to this copy, so args.state.action stays untouched unless the button sends the
        // result.
        val action = args.state.action?.copy()
        args.state.action?.let {
            binding.firstOption.isChecked = it.compareWith == 1
            binding.secondOption.isChecked = it.compareWith == 2

            // 1. Get your dates
            val selectedStartDate = it.startDate
            val selectedFinishDate = it.finishDate

            // 2. Calculate the "Previous Period" dates
            val finishPrevious = selectedStartDate?.minusDays(1)

            // The previous period ends the day before the selected start and reaches back by the
            // day count from durationBetween; a count of 6 with a start on the 8th gives the 1st
            // to the 7th.
            val startPrevious = finishPrevious?.minusDays(durationBetween(selectedFinishDate, selectedStartDate).toDays())

            // 3. Link it to the UI
            val previousPeriodText = getString(R.string.with_previous_period)
            val previousPeriodStartText = startPrevious?.formatWithPattern("dd.MM.yy")
            val previousPeriodFinishText = finishPrevious?.formatWithPattern("dd.MM.yy")
            binding.firstOption.text = previousPeriodText + " (" + previousPeriodStartText + " - " + previousPeriodFinishText + ")"

            val previousYearText = getString(R.string.with_previous_year)
            // Each bound moves back one calendar year; 29 February becomes 28 February.
            val previousYearStartText = selectedStartDate?.minusYears(1)?.formatWithPattern("dd.MM.yy")
            val previousYearFinishText = selectedFinishDate?.minusYears(1)?.formatWithPattern("dd.MM.yy")
            binding.secondOption.text = previousYearText + " (" + previousYearStartText + " - " + previousYearFinishText + ")"
        }

        binding.icon.setDebouncedClickListener {
            closeKeyBoard()
        }
        binding.firstOption.setDebouncedClickListener(300) {
            // Unchecking writes 0. Both options set the same field, so the last click wins.
            action?.compareWith = if (binding.firstOption.isChecked) 1 else 0
        }
        binding.secondOption.setDebouncedClickListener(300) {
            action?.compareWith = if (binding.secondOption.isChecked) 2 else 0
        }
        binding.button.setDebouncedClickListener {
            // Same key string the menu observes; the action goes under "new_filter" and may be
            // null.
            parentFragmentManager.setFragmentResult(
                "report_filter_updated",
                bundleOf("new_filter" to action)
            )
            exitApp()
        }
    }
}
