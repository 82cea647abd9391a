/*
 * Drives a report filter menu inside a bottom sheet. The action comes from the "state" argument
 * and is shown as a summary. Tapping date or compare opens a sub-screen with the current action.
 * Each sub-screen returns an edited action under "report_filter_updated", which replaces the local
 * currentAction and refreshes the summary. All the click lambdas and the observer capture the same
 * currentAction variable, so a sub-screen opened later starts from the newest returned action. The
 * action button pushes that action to the activity-scoped view model and closes the sheet.
 */
package com.dorleren.hantal.goshopier.ui.other.reports.filters

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ReportFilterAction
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.ReportDateRange
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheet
import com.dorleren.hantal.goshopier.ui.other.reports.filters.compare.ReportFilterCompareState
import com.dorleren.hantal.goshopier.ui.other.reports.filters.date.ReportFilterDateState
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate
import unnamed.DiscountSharedViewModel
import unnamed.EmptyScreenViewModel
import unnamed.TwoHintButtonHolder
import unnamed.formatWithPattern
import unnamed.getMutableStateFlow
import unnamed.setDebouncedClickListener

@AndroidEntryPoint(BaseFragment::class)
class ReportFilterMenuFragment : Hilt_ReportFilterMenuFragment<EmptyScreenViewModel, TwoHintButtonHolder>(
    R.layout.fragment_report_filter_menu,
    EmptyScreenViewModel::class.java
) {
    /**
     * Activity-scoped, so the chosen action can still be read after this fragment and its sheet
     * are gone.
     */
    val sharedViewModel: DiscountSharedViewModel by activityViewModels()
    override fun setupUi() {
        // requireArguments throws when the fragment has no arguments, and the cast throws when
        // "state" is absent, because null cannot be cast to the non-null type.
        val args = requireArguments().get("state") as ReportFilterMenuState
        val reportFilterAction = args.action
        var currentAction = reportFilterAction
        // With a null action nothing is shown, and the date and compare taps do nothing while
        // currentAction stays null.
        reportFilterAction?.let { showFilterSummary(it) }

        binding.date.setDebouncedClickListener {
            currentAction?.let {
                val since = it.startDate
                val until = it.finishDate

                // The date screen edits a copy of the action and hands it back under
                // "report_filter_updated", the key observed below.
                if (since != null && until != null) {
                    // Both dates are set, so the action is passed on unchanged.
                    val action = ReportFilterMenuFragmentDirections.actionReportFilterMenuFragmentToDateRangePickerFragment(
                        ReportFilterDateState(it)
                    )
                    findNavController().navigate(action)
                } else {
                    // Fallback range when the action has no dates: 3 months ago up to today
                    val now = LocalDate.now()
                    val action = ReportFilterMenuFragmentDirections.actionReportFilterMenuFragmentToDateRangePickerFragment(
                        ReportFilterDateState(it.copy(startDate = now.minusMonths(3), finishDate = now))
                    )
                    findNavController().navigate(action)
                }
            }
        }
        // The compare screen gets the current action and edits only its compareWith.
        binding.compare.setDebouncedClickListener {
            currentAction?.let {
                val direction = ReportFilterMenuFragmentDirections.actionReportFilterMenuFragmentToReportFilterCompareFragment(
                    ReportFilterCompareState().copy(action = it)
                )
                findNavController().navigate(direction)
            }
        }
        // Because of the ?., no observer is attached when the lookup returns null.
        getMutableStateFlow<ReportFilterAction?>(
            key = "report_filter_updated"
        )?.observe(viewLifecycleOwner) {
            // Null results are ignored, so a null handed back by the compare screen leaves
            // currentAction and the summary as they were.
            if (it == null) return@observe
            currentAction = it
            showFilterSummary(it)
        }
        binding.actionButton.setDebouncedClickListener {
            // Stored in the activity-scoped view model so it outlives this fragment; it may be
            // null. The sheet that hosts the filter graph then closes.
            sharedViewModel.setReportFilterMenuAction(currentAction)
            (parentFragment?.parentFragment as? NavGraphContainerBottomSheet)?.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showFilterSummary(action: ReportFilterAction) {
        // An EMPTY dateRange means the explicit start and finish dates are shown as "dd.MM.yyyy -
        // dd.MM.yyyy". Any other range shows that preset's string resource instead.
        binding.date.text = if (action.dateRange == ReportDateRange.EMPTY) action.startDate?.formatWithPattern("dd.MM.yyyy") + " - " + action.finishDate?.formatWithPattern("dd.MM.yyyy")
        else getString(action.dateRange.stringId)
        // compareWith 1 and 2 get labels. Any other value, including 0 for no comparison, sets the
        // text to null and clears the label.
        binding.compare.text = when (action.compareWith) {
            1 -> getString(R.string.with_previous_period)
            2 -> getString(R.string.with_previous_year)
            else -> null
        }
    }
}
