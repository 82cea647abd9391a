package unnamed

import android.content.Context
import com.github.mikephil.charting.formatter.ValueFormatter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import kotlin.math.roundToLong

/** The reports chart's value axis: whole values (counts and amounts are shown without decimals). */
class AxisLabelFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.roundToLong().toString()
}

/** The reports chart's time axis: an x value is epoch seconds, shown as day and month at UTC+3. */
class XAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        LocalDateTime.ofEpochSecond(value.toLong(), 0, ZoneOffset.ofHours(3)).format(DateTimeFormatter.ofPattern("d MMM"))
}

/** Rounded to two decimals. */
fun Double.roundValue(): Double = (this * 100).roundToLong() / 100.0

fun Float.roundValue(): Double = toDouble().roundValue()

/** dp to pixels on the context's display density. */
fun Float.fromDpToPixels(context: Context): Float = this * context.resources.displayMetrics.density
