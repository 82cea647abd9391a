package unnamed

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dorleren.hantal.goshopier.R
import java.text.NumberFormat
import java.util.Locale

/** Price inputs of the filter screens: whole amounts written with Turkish thousands dots ("12.500"). */
private val turkishNumbers get() = NumberFormat.getIntegerInstance(Locale.forLanguageTag("tr"))

/** 12500 as "12.500". */
fun formatWithDots(value: Int): String = turkishNumbers.format(value)

/** "12.500" (or "12500") as 12500.0; null when the text holds no number. */
fun String.parseLocaleDouble(): Double? = replace(".", "").replace(',', '.').toDoubleOrNull()

/**
 * Rewrites the typed digits with thousands dots as they are typed, keeping the cursor at the end;
 * a decimal part after a comma (a product's price, "1.234,50") is kept as typed.
 */
fun EditText.attachThousandsWatcher() {
    removeThousandsWatcher()
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: return
            val digits = text.substringBefore(',').filter { it.isDigit() }
            val decimals = if (text.contains(',')) "," + text.substringAfter(',').filter { it.isDigit() } else ""
            val formatted = (digits.toIntOrNull()?.let { formatWithDots(it) } ?: digits) + decimals
            if (formatted != s.toString()) {
                removeTextChangedListener(this)
                setText(formatted)
                setSelection(formatted.length)
                addTextChangedListener(this)
            }
        }
    }
    setTag(R.id.thousandsWatcher, watcher)
    addTextChangedListener(watcher)
}

/** pdetail: takes the thousands watcher off again (a price field showing a price range). */
fun EditText.removeThousandsWatcher() {
    (getTag(R.id.thousandsWatcher) as? TextWatcher)?.let { removeTextChangedListener(it) }
    setTag(R.id.thousandsWatcher, null)
}

/** The keyboard's action key reads "done" and closes the keyboard by clearing the focus. */
fun EditText.setDoneAction() {
    imeOptions = EditorInfo.IME_ACTION_DONE
    setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) view.clearFocus()
        false
    }
}

/** Reports whether the soft keyboard is shown, each time that changes (checked at every layout pass). */
fun observeKeyboardVisibility(activity: Activity?, onChange: (Boolean) -> Unit) {
    val root = activity?.window?.decorView ?: return
    (root.getTag(R.id.thousandsWatcher) as? ViewTreeObserver.OnGlobalLayoutListener)?.let { root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
    var shown: Boolean? = null
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime()) ?: return@OnGlobalLayoutListener
        if (visible != shown) {
            shown = visible
            onChange(visible)
        }
    }
    root.setTag(R.id.thousandsWatcher, listener)
    root.viewTreeObserver.addOnGlobalLayoutListener(listener)
}
