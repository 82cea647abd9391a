/*
 * Edits the date range of a report filter, using two day pickers for start and finish and a list
 * of presets that all end today. The dates and the preset live on filterAction, which setupUi
 * takes from the args' action by copy(). setDateRange writes both dates and their labels, and
 * applyDateRange writes the preset and its label. selectDatePreset works out which preset the
 * current dates match and writes it through applyDateRange. The action button sends filterAction
 * back as a navigation result and leaves the screen.
 */
package com.dorleren.hantal.goshopier.ui.other.reports.filters.date

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ReportFilterAction
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.ReportDateRange
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.stringPicker.StringPickerBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.stringPicker.StringPickerBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.stringPicker.StringPickerState
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import unnamed.AbstractHintFormBinding
import unnamed.EmptyScreenViewModel
import unnamed.MiscUtils
import unnamed.ReportFilterDateFragmentArgs
import unnamed.debounceClick
import unnamed.formatWithPattern
import unnamed.setNavigationResult

@SuppressLint("SetTextI18n")
@AndroidEntryPoint(BaseFragment::class)
class ReportFilterDateFragment :
    Hilt_ReportFilterDateFragment<EmptyScreenViewModel, AbstractHintFormBinding>(
        R.layout.fragment_report_filter_date,
        EmptyScreenViewModel::class.java,
    ) {

    private val args by navArgs<ReportFilterDateFragmentArgs>()
    /**
     * Null when the args carry no action; then the pickers only change labels and the action
     * button does nothing.
     */
    var filterAction: ReportFilterAction? = null

    override fun setupUi() {
        // copy() is called on the args' action, and every later edit goes to filterAction; the
        // caller sees the edits only through the result the action button sets.
        filterAction = args.state.action?.copy()
        // Filling the labels through setDateRange also sets filterChanged to true as soon as the
        // screen opens, before any edit.
        setDateRange(filterAction?.startDate, filterAction?.finishDate)
        // The stored preset is shown as it is, without checking it against the dates; a null
        // preset leaves the label from the layout.
        filterAction?.dateRange?.let { applyDateRange(it) }

        // The icon recomputes the preset label from the dates held now.
        binding.iconView.debounceClick(action = this::selectDatePreset)
        // The start date: a picked day after the finish date swaps the two. Either way the preset
        // that the new range matches (or none) is shown.
        binding.startDate.debounceClick {
            showDatePicker(DatePickerBottomSheetState(filterAction?.startDate ?: LocalDate.now(), null, LocalDate.now())) { date ->
                val finish = filterAction?.finishDate
                // Example: finish 10 May and a picked start of 12 May store 10 May to 12 May. This
                // swap path sets filterChanged through setDateRange; the plain path below leaves
                // filterChanged as it was.
                if (finish != null && date.isAfter(finish)) setDateRange(finish, date)
                else {
                    filterAction?.startDate = date
                    binding.startDate.text = date.formatWithPattern("d MMMM yyyy")
                }
                selectDatePreset()
            }
        }
        // The finish date, from the start date up to today: a day before the start swaps the two.
        binding.endDate.debounceClick {
            showDatePicker(DatePickerBottomSheetState(filterAction?.finishDate ?: LocalDate.now(), filterAction?.startDate, LocalDate.now())) { date ->
                if (MiscUtils.durationBetween(date, filterAction?.startDate).isNegative) setDateRange(date, filterAction?.startDate)
                else {
                    filterAction?.finishDate = date
                    binding.endDate.text = date.formatWithPattern("d MMMM yyyy")
                }
                selectDatePreset()
            }
        }
        // The edited action goes back to the menu under the key it observes.
        binding.actionButton.debounceClick {
            // With no filterAction the button neither sends a result nor navigates.
            filterAction?.let {
                setNavigationResult(it, "report_filter_updated")
                findNavController().navigateUp()
            }
        }

        // This order fixes the positions 0..7 that the when in the picker callback maps back to
        // presets, so both lists must change together.
        val rangeStrings = listOf(
            ReportDateRange.TODAY,
            ReportDateRange.YESTERDAY,
            ReportDateRange.LAST_7_DAYS,
            ReportDateRange.LAST_30_DAYS,
            ReportDateRange.LAST_90_DAYS,
            ReportDateRange.FROM_BEGINNING_OF_MONTH,
            ReportDateRange.LAST_YEAR,
            ReportDateRange.FROM_BEGINNING_OT_YEAR,
        ).map { getString(it.stringId) }

        binding.datePicker.debounceClick {
            val dialog = StringPickerBottomSheet()
            // The enum ordinal of the current preset is passed as the preselected position in
            // rangeStrings, or null when no preset is set.
            dialog.arguments = bundleOf("ARG_STATE" to StringPickerBottomSheetState(filterAction?.dateRange?.ordinal, rangeStrings))

            // A position outside 0..7 falls back to TODAY. Every preset ends today.
            dialog.resultCallback = { event ->
                if (event is StringPickerState.Selection2) {
                    val range = when (event.index) {
                        0 -> ReportDateRange.TODAY
                        1 -> ReportDateRange.YESTERDAY
                        2 -> ReportDateRange.LAST_7_DAYS
                        3 -> ReportDateRange.LAST_30_DAYS
                        4 -> ReportDateRange.LAST_90_DAYS
                        5 -> ReportDateRange.FROM_BEGINNING_OF_MONTH
                        6 -> ReportDateRange.LAST_YEAR
                        7 -> ReportDateRange.FROM_BEGINNING_OT_YEAR
                        else -> ReportDateRange.TODAY
                    }
                    // Example, today 20 June: LAST_30_DAYS gives 21 May to 20 June,
                    // FROM_BEGINNING_OF_MONTH gives 1 June to 20 June, and TODAY gives 20 June to
                    // 20 June.
                    val today = LocalDate.now()
                    setDateRange(
                        when (range) {
                            ReportDateRange.YESTERDAY -> today.minusDays(1)
                            ReportDateRange.LAST_7_DAYS -> today.minusDays(7)
                            ReportDateRange.LAST_30_DAYS -> today.minusDays(30)
                            ReportDateRange.LAST_90_DAYS -> today.minusDays(90)
                            ReportDateRange.FROM_BEGINNING_OF_MONTH -> today.withDayOfMonth(1)
                            ReportDateRange.LAST_YEAR -> today.minusYears(1)
                            ReportDateRange.FROM_BEGINNING_OT_YEAR -> today.withDayOfYear(1)
                            else -> today
                        },
                        today
                    )
                    // The picked preset is written directly rather than through selectDatePreset.
                    // It stays even where the dates also fit a preset checked earlier there:
                    // FROM_BEGINNING_OF_MONTH picked on the 8th spans 7 days, which
                    // selectDatePreset would read as LAST_7_DAYS.
                    applyDateRange(range)
                }
            }

            dialog.show(childFragmentManager, "StringPickerBottomSheet")
        }
    }

    /**
     * Each call builds a new sheet. Only SelectDate events with a non-null date reach onPicked,
     * and other events are dropped.
     */
    private fun showDatePicker(state: DatePickerBottomSheetState, onPicked: (LocalDate) -> Unit) {
        val sheet = DatePickerBottomSheet()
        sheet.arguments = bundleOf("ARG_STATE" to state)
        sheet.eventListener = { event -> (event as? DatePickerAction.SelectDate)?.date?.let(onPicked) }
        sheet.show(childFragmentManager, "DatePickerBottomSheet")
    }

    fun selectDatePreset() {
        // Every preset ends today, so a finish on any other day, or none, means no preset. Past
        // this line finishDate equals today, so the year-0 and JANUARY fallbacks below are never
        // reached.
        if (filterAction?.finishDate != LocalDate.now()) return applyDateRange(ReportDateRange.EMPTY)
        val durationBetween = MiscUtils.durationBetween(filterAction?.finishDate, filterAction?.startDate)
        val beginningofthemonth = LocalDate.of(filterAction?.finishDate?.year ?: 0, filterAction?.finishDate?.month ?: Month.JANUARY, 1)
        // Counted the same way as days: from the first of the finish month, e.g. 14 on 15 March;
        // beginningofthemonthDay2 counts from 1 January instead.
        val beginningofthemonthDay = MiscUtils.durationBetween(filterAction?.finishDate, beginningofthemonth).toDays()
        val beginningofthemonth2 = LocalDate.of(filterAction?.finishDate?.year ?: 0, Month.JANUARY, 1)
        val beginningofthemonthDay2 = MiscUtils.durationBetween(filterAction?.finishDate, beginningofthemonth2).toDays()
        val days = durationBetween.toDays()
        // Order decides ties: on 8 March with start 1 March, days is 7 and LAST_7_DAYS wins over
        // FROM_BEGINNING_OF_MONTH; on 1 January a one-day range gives 0 for all three, and TODAY
        // wins.
        when {
            days == 0L -> return applyDateRange(ReportDateRange.TODAY)
            days == 1L -> return applyDateRange(ReportDateRange.YESTERDAY)
            days == 7L -> return applyDateRange(ReportDateRange.LAST_7_DAYS)
            days == 30L -> return applyDateRange(ReportDateRange.LAST_30_DAYS)
            days == 90L -> return applyDateRange(ReportDateRange.LAST_90_DAYS)
            days == beginningofthemonthDay -> return applyDateRange(ReportDateRange.FROM_BEGINNING_OF_MONTH)
            days == 365L -> return applyDateRange(ReportDateRange.LAST_YEAR)
            days == beginningofthemonthDay2 -> return applyDateRange(ReportDateRange.FROM_BEGINNING_OT_YEAR)
            else -> return applyDateRange(ReportDateRange.EMPTY)
        }
    }

    /**
     * Only the preset and its label change; the dates and filterChanged are left as they are.
     */
    fun applyDateRange(dateRange: ReportDateRange) {
        filterAction?.dateRange = dateRange
        binding.datePicker.text = getString(dateRange.stringId)
    }

    /**
     * A null date clears its label and is stored as null; filterChanged is set to true on every
     * call that has a filterAction.
     */
    fun setDateRange(startDate: LocalDate?, finishDate: LocalDate?) {
        binding.startDate.text = startDate?.formatWithPattern("d MMMM yyyy")
        binding.endDate.text = finishDate?.formatWithPattern("d MMMM yyyy")
        filterAction?.also {
            it.startDate = startDate
            it.finishDate = finishDate
            it.filterChanged = true
        }
    }
}
