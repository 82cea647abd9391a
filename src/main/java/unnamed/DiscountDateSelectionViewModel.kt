package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection.DiscountDateSelectionFragmentNavigationResultState
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection.DiscountDateSelectionFragmentState
import org.threeten.bp.DateTimeException
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * The target group's date picker: dates are (day, month, year). [hasChanged] is the start-date mode;
 * [selectedDate] is the other bound, [startDate] the date the picker opened on and [endDate] the
 * date picked.
 */
class DiscountDateSelectionViewModel : BaseViewModel() {
    @JvmField var state: DiscountDateSelectionFragmentState? = null
    @JvmField var hasChanged: Boolean = false
    @JvmField var selectedDate: Triple<Int, Int, Int>? = null
    @JvmField var startDate: Triple<Int, Int, Int>? = null
    @JvmField var endDate: Triple<Int, Int, Int>? = null

    /** The picker opens on this day (device zone): it is both the opening and the picked date. */
    fun setDateFromMillis(millis: Long) {
        val date = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
        startDate = Triple(date.dayOfMonth, date.monthValue, date.year)
        endDate = startDate
    }

    /** The picked day for the date menu: a start at 00:00, an end at 23:59 (device zone). */
    fun toParcelable(): DiscountDateSelectionFragmentNavigationResultState {
        val millis = endDate?.let { (day, month, year) ->
            val date = try { LocalDate.of(year, month, day) } catch (e: DateTimeException) { LocalDate.of(year, month, 1).plusDays(day - 1L) }
            (if (hasChanged) date.atStartOfDay() else date.atTime(23, 59)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }
        return DiscountDateSelectionFragmentNavigationResultState(millis, state?.isStartDate == true)
    }

    companion object {
        /** Negative, zero or positive as [a] is before, on or after [b]. */
        @JvmStatic
        fun compareDates(a: Triple<Int, Int, Int>, b: Triple<Int, Int, Int>): Int =
            compareValuesBy(a, b, { it.third }, { it.second }, { it.first })
    }
}
