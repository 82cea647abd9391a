package unnamed

import java.text.NumberFormat
import java.util.Locale

/** The member of the grab-bag FormatUtils2.java (kept out) that the compiled code calls. */
object FormatUtils2 {
    /** Turkish grouping and exactly two fraction digits: 1234.5 gives "1.234,50". */
    @JvmStatic
    fun formatDecimal(d: Double): String = NumberFormat.getInstance(Locale.forLanguageTag("tr"))
        .apply { minimumFractionDigits = 2; maximumFractionDigits = 2 }.format(d)
}

fun formatDecimal(d: Double): String = FormatUtils2.formatDecimal(d)

/** The non-null parts joined by the separator; null when both are null. */
fun joinWith(first: String?, separator: String, second: String?): String? =
    listOfNotNull(first, second).takeIf { it.isNotEmpty() }?.joinToString(separator)
