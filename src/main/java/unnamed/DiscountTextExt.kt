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
