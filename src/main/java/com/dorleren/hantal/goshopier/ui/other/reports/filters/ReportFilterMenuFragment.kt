package com.dorleren.hantal.goshopier.ui.other.reports.filters

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ReportFilterAction
import com.dorleren.hantal.goshopier.core.Constants.ReportDateRange
import com.dorleren.hantal.goshopier.ui.other.reports.filters.compare.ReportFilterCompareState
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate
import unnamed.DiscountSharedViewModel
import unnamed.EmptyScreenViewModel
import unnamed.TwoHintButtonHolder
import unnamed.formatWithPattern
import unnamed.getMutableStateFlow
import unnamed.setDebouncedClickListener

@AndroidEntryPoint
class ReportFilterMenuFragment : Hilt_ReportFilterMenuFragment<EmptyScreenViewModel, TwoHintButtonHolder>(
    layoutId = R.layout.fragment_report_filter_menu,
    viewModelClass = EmptyScreenViewModel::class.java
) {
    val viewModel: DiscountSharedViewModel by activityViewModels()
    override fun setupUi() {
        // Throws if the fragment has no arguments or no ReportFilterMenuState under "state".
        val args = requireArguments().get("state") as ReportFilterMenuState
        val reportFilterAction = args.action
        // Working copy captured by the listeners below; nothing leaves this screen until the
        // action button commits it.
        var currentAction = reportFilterAction
        reportFilterAction?.let { showFilterSummary(it) }

        binding.secondHint.setDebouncedClickListener {
            // With no action yet, tapping this hint opens nothing.
            currentAction?.let {
                val since = it.startDate
                val until = it.finishDate

                if (since != null && until != null) {
                    // The picker gets whole days: the start from 00:00 and the finish up to 23:59.
                    val startOfRange = since.atStartOfDay()
                    val endOfRange = until.atTime(23, 59)
                    // This request key must match the key observed below, or the picked range
                    // never reaches currentAction.
                    val action = ReportFilterMenuFragmentDirections.actionReportFilterMenuFragmentToDateRangePickerFragment(
                        requestKey = "report_filter_updated",
                        startDate = startOfRange,
                        endDate = endOfRange
                    )
                    findNavController().navigate(action)
                } else {
                    // Fallback range when the action has no dates
                    val now = LocalDate.now()

                    // Start: 3 months ago at 00:00 (Beginning of day)
                    val threeMonthsAgo = now.minusMonths(3).atStartOfDay()

                    // Finish: Today at 23:59 (End of day)
                    val endOfToday = now.atTime(23, 59)

                    val action = ReportFilterMenuFragmentDirections.actionReportFilterMenuFragmentToDateRangePickerFragment(
                        requestKey = "report_filter_updated",
                        startDate = threeMonthsAgo,
                        endDate = endOfToday
                    )
                    findNavController().navigate(action)
                }
            }
        }
        binding.firstHint.setDebouncedClickListener {
            currentAction?.let {
                val direction = ReportFilterMenuFragmentDirections.actionReportFilterMenuFragmentToReportFilterCompareFragment(
                    ReportFilterCompareState().copy(action = it)
                )
                findNavController().navigate(direction)
            }
        }
        getMutableStateFlow<ReportFilterAction?>(
            key = "report_filter_updated"
        )?.observe(viewLifecycleOwner) {
            // A null emission keeps the previous action instead of clearing it.
            if (it == null) return@observe
            currentAction = it
            showFilterSummary(it)
        }
        binding.actionButton.setDebouncedClickListener {
            // Stored in the activity-scoped view model so it outlives this fragment; it may be
            // null.
            viewModel.setReportFilterMenuAction(currentAction)
            findNavController().popBackStack()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showFilterSummary(action: ReportFilterAction) {
        // Only the EMPTY preset shows explicit dates; any other preset shows its own label.
        binding.secondHint.text = if (action.dateRange == ReportDateRange.EMPTY) action.startDate?.formatWithPattern("dd.MM.yyyy") + " - " + action.finishDate?.formatWithPattern("dd.MM.yyyy")
        else getString(action.dateRange.stringId)
        // The values 1 and 2 match the compare screen's two options; any other value clears the
        // text.
        binding.firstHint.text = when (action.compareWith) {
            1 -> getString(R.string.with_previous_period)
            2 -> getString(R.string.with_previous_year)
            else -> null
        }
    }
}
