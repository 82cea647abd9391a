package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.dorleren.hantal.goshopier.R

/**
 * Groups the whole part of a typed price by thousands as it is typed ("1234,5" shows "1.234,5"),
 * the Turkish way: dots between thousands, a comma before the decimals.
 */
fun EditText.attachThousandsWatcher() {
    removeThousandsWatcher()
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: return
            val whole = text.substringBefore(',').replace(".", "")
            val grouped = whole.reversed().chunked(3).joinToString(".").reversed() +
                (if (text.contains(',')) "," + text.substringAfter(',') else "")
            if (grouped != text) {
                removeTextChangedListener(this)
                setText(grouped)
                setSelection(grouped.length)
                addTextChangedListener(this)
            }
        }
    }
    setTag(R.id.thousandsWatcher, watcher)
    addTextChangedListener(watcher)
}

fun EditText.removeThousandsWatcher() {
    (getTag(R.id.thousandsWatcher) as? TextWatcher)?.let { removeTextChangedListener(it) }
    setTag(R.id.thousandsWatcher, null)
}

/** A price as typed ("1.234,50") as a number (1234.5); null when it is no number. */
fun parsePrice(text: String?): Double? = text?.replace(".", "")?.replace(',', '.')?.trim()?.toDoubleOrNull()
