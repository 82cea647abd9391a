package unnamed

import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat
import java.util.Locale

/** The members of the grab-bag FormatUtils2.java (kept out) that the compiled code calls. */
object FormatUtils2 {
    /** Turkish grouping and exactly two fraction digits: 1234.5 gives "1.234,50". */
    @JvmStatic
    fun formatDecimal(d: Double): String = NumberFormat.getInstance(Locale.forLanguageTag("tr"))
        .apply { minimumFractionDigits = 2; maximumFractionDigits = 2 }.format(d)

    /** Drops dots, splits on the comma (else a space); a two-part text gets its first part grouped by dots: "1234567,89" -> "1.234.567,89". */
    @JvmStatic
    fun formatGroupedRange(str: String): String {
        val sep = if (str.contains(",")) "," else " "
        val parts = str.replace(".", "").split(sep)
        if (parts.size != 2) return str
        val sb = StringBuilder(parts[0].toIntOrNull()?.toString() ?: parts[0])
        var index = sb.length - 3
        while (index >= 1) {
            sb.insert(index, '.')
            index -= 3
        }
        return "$sb$sep${parts[1]}"
    }

    // coll
    /** Scrolls the list to the given row (the first when null) once it has been laid out. */
    @JvmStatic
    fun scrollToTop(recyclerView: RecyclerView, position: Int?) {
        recyclerView.post { recyclerView.scrollToPosition(position ?: 0) }
    }
}

fun formatDecimal(d: Double): String = FormatUtils2.formatDecimal(d)

/** The non-null parts joined by the separator; null when both are null. */
fun joinWith(first: String?, separator: String, second: String?): String? =
    listOfNotNull(first, second).takeIf { it.isNotEmpty() }?.joinToString(separator)
