package com.dorleren.hantal.goshopier.ui.other.reports.filters.date

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ReportFilterAction
import com.dorleren.hantal.goshopier.core.BaseDialogFragment
import com.dorleren.hantal.goshopier.core.Constants.ReportDateRange
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import unnamed.AbstractHintFormBinding
import unnamed.MiscUtils
import unnamed.ReportFilterDateFragmentArgs
import unnamed.ReportFilterDateViewModel
import unnamed.debounceClick
import unnamed.formatWithPattern

@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class ReportFilterDateFragment :
    BaseDialogFragment<ReportFilterDateViewModel, AbstractHintFormBinding>(
        R.layout.fragment_report_filter_date,
        ReportFilterDateViewModel::class.java,
    ) {

    private val args by navArgs<ReportFilterDateFragmentArgs>()
    var filterAction: ReportFilterAction? = null

    override fun setupUi() {
        // A null action in the nav state leaves filterAction null; every setter below then changes
        // only labels, and the action button sends no result.
        filterAction = args.state.action?.let { ReportFilterAction.copy(it) }
        // This runs on every show, so filterChanged is already true before the user edits
        // anything.
        setDateRange(filterAction?.startDate, filterAction?.finishDate)
        filterAction?.dateRange?.let { applyDateRange(it) }

        binding.iconView.debounceClick(block = this::selectDatePreset)
        binding.noteHint.debounceClick {
            val dialog = MonthPickerFragment.newInstance()
            dialog.show(childFragmentManager, "RecordTime")
        }
        binding.priceHint.debounceClick {
            val dialog = MonthPickerFragment2.newInstance()
            dialog.show(childFragmentManager, "RecordTime")
        }
        binding.actionButton.debounceClick {
            filterAction?.let { setFragmentResult(REQUEST_KEY__REPORT_FILTER_DATE, bundleOf(AppConstants.ACTION to it)) }
        }

        // The order must match the position mapping in the list callback below; reordering one
        // without the other picks the wrong range.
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

        binding.nameHint.debounceClick {
            val dialog = ReportFilterDateListFragment.newInstance(rangeStrings)

            // A position outside 0..7 falls back to TODAY.
            dialog.clickResultCallback = { position ->
                applyDateRange(
                    when (position) {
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
                )
            }

            dialog.show(childFragmentManager, "RecordTime")
        }
    }

    fun selectDatePreset() {
        // A preset is recognised only when the range ends today; any other or null finish date
        // resets it to EMPTY.
        if (filterAction?.finishDate != LocalDate.now()) return applyDateRange(ReportDateRange.EMPTY)
        val durationBetween = MiscUtils.durationBetween(filterAction?.finishDate, filterAction?.startDate)
        // The year 0 and January fallbacks are never used, because a null finishDate has already
        // returned above.
        val beginningofthemonth = LocalDate.of(filterAction?.finishDate?.year ?: 0, filterAction?.finishDate?.month ?: Month.JANUARY, 1)
        val beginningofthemonthDay = MiscUtils.durationBetween(filterAction?.finishDate, beginningofthemonth).toDays()
        val beginningofthemonth2 = LocalDate.of(filterAction?.finishDate?.year ?: 0, Month.JANUARY, 1)
        val beginningofthemonthDay2 = MiscUtils.durationBetween(filterAction?.finishDate, beginningofthemonth2).toDays()
        val days = durationBetween.toDays()
        // Branch order decides ties: a span that matches both a fixed count and the days since the
        // month or year start resolves to the fixed count, and 365 wins over start of year.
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
     * With a null filterAction only the label changes.
     */
    fun applyDateRange(dateRange: ReportDateRange) {
        filterAction?.dateRange = dateRange
        binding.nameHint.text = getString(dateRange.stringId)
    }

    /**
     * A null date shows an empty label. filterChanged is set on every call, whether or not the
     * dates differ.
     */
    fun setDateRange(startDate: LocalDate?, finishDate: LocalDate?) {
        binding.noteHint.text = startDate?.formatWithPattern("d MMMM yyyy")
        binding.priceHint.text = finishDate?.formatWithPattern("d MMMM yyyy")
        filterAction?.also {
            it.startDate = startDate
            it.finishDate = finishDate
            it.filterChanged = true
        }
    }
}
