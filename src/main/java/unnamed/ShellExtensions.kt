package unnamed

import android.content.res.Resources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** Converts dp to px with the system display density. */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Dismisses every dialog fragment (sheets included) this manager holds. */
fun FragmentManager.dismissAllDialogs() {
    for (fragment in fragments) {
        if (fragment is DialogFragment) fragment.dismissAllowingStateLoss()
    }
}

/** Midnight at the start of the date in the "Turkey" zone, as epoch seconds (what the API's date filters take). */
fun LocalDate.toEpochSecondTurkey(): Long = atStartOfDay(ZoneId.of("Turkey")).toEpochSecond()

/** A list of ids as one request field, comma separated (e.g. the product list's category filter). */
fun List<String>.toParamString(): String = joinToString(",")
