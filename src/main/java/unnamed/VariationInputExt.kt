package unnamed

import android.text.InputFilter
import android.widget.EditText

/** A typed amount ("1.234,50") in plain form ("1234.50"): thousands dots dropped, decimal comma as a point. */
fun CharSequence.toRawTextString(): String = toString().replace(".", "").replace(',', '.').trim()

/** A plain amount ("1234.50") as a number; null when it is none. */
fun String.toDecimal(): Double? = toDoubleOrNull()

/** An amount for editing, with thousands dots ("1.234,50"); empty for none. */
fun Double?.formatWithDelimiters(): String = this?.let { FormatUtils2.formatDecimal(it) } ?: ""

/** An amount in plain decimal form with the decimal comma ("1234,50"); "0,00" for none. */
fun Double?.formatDecimal(): String = FormatUtils2.formatDecimal(this ?: 0.0).replace(".", "")

/** An option's name input takes at most 32 characters. */
fun EditText.limitInputLength(max: Int = 32) {
    filters = arrayOf(InputFilter.LengthFilter(max))
}
