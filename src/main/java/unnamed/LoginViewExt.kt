package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** Same as [click]: taps within [delay] ms of the last accepted one are dropped. */
fun View.throttleClick(delay: Long, action: () -> Unit) = click(delay, action)

/** The outline colour of an outlined input box. */
fun TextInputLayout.setStrokeColor(color: Int) {
    boxStrokeColor = color
    setBoxStrokeColorStateList(android.content.res.ColorStateList.valueOf(color))
}

/** The IME "done" action hides the soft keyboard and clears the field's focus. */
fun EditText.hideKeyboardListener() {
    setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
        false
    }
}

/** Drops whitespace from what is typed or pasted into a sign-in field. */
class InputCharFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) if (!source[i].isWhitespace()) kept.append(source[i])
        return if (kept.length == end - start) null else kept
    }
}

/** Reports when the soft keyboard opens or closes (the visible window shrinks by over 15%). */
object KeyboardUtils {
    class Registration(private val root: View, private val listener: ViewTreeObserver.OnGlobalLayoutListener) {
        fun unregister() = root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    fun registerListener(activity: Activity, onChange: (Boolean) -> Unit): Registration {
        val root: View = activity.findViewById<View>(android.R.id.content)!!
        var open = false
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val height = root.rootView.height
            val nowOpen = height > 0 && height - visible.bottom > height * 0.15
            if (nowOpen != open) {
                open = nowOpen
                onChange(nowOpen)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return Registration(root, listener)
    }
}
