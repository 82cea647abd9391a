package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A price as the discount texts write it: Turkish grouping, two decimals (1.250,00). */
fun Double.formatPrice(): String = formatDecimal(this)

/** Makes the whole text one link in the given colour; a tap runs onClick. */
fun SpannableString.makeClickable(color: Int, onClick: () -> Unit) {
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** A filter date as the discount filter writes it, e.g. "5 Mart 2026" for "d MMMM yyyy". */
fun org.threeten.bp.LocalDate.withPattern(pattern: String): String =
    format(org.threeten.bp.format.DateTimeFormatter.ofPattern(pattern, java.util.Locale("tr")))
