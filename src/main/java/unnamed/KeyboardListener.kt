package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dorleren.hantal.goshopier.core.Constants

/**
 * A keyboard-visibility listener on an activity's content: [onChange] gets true when the soft
 * keyboard opens and false when it closes. Undone with unregister / unregisterLayoutListener.
 */
class KeyboardRegistration(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener,
) : MultiPurposeHolder {
    fun unregister() = view.viewTreeObserver.removeOnGlobalLayoutListener(listener)

    override fun unregisterLayoutListener() = unregister()
}

fun registerKeyboardListener(activity: Activity, onChange: (Boolean) -> Unit): KeyboardRegistration {
    val content = activity.findViewById<View>(android.R.id.content)!!
    var open = false
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = ViewCompat.getRootWindowInsets(content)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        if (visible != open) {
            open = visible
            onChange(visible)
        }
    }
    content.viewTreeObserver.addOnGlobalLayoutListener(listener)
    return KeyboardRegistration(content, listener)
}

fun registerLayoutListener(activity: Activity, onChange: (Boolean) -> Unit): KeyboardRegistration =
    registerKeyboardListener(activity, onChange)

/** How the activity's window makes room for the soft keyboard. */
fun applySoftInputMode(activity: Activity, type: Constants.SoftInputMethodTypes) {
    activity.window.setSoftInputMode(type.id)
}

fun Activity.setSoftInputMode(type: Constants.SoftInputMethodTypes) = applySoftInputMode(this, type)

/** Pixels to dp on the system's display density. */
fun pxToDp(px: Int): Int = (px / android.content.res.Resources.getSystem().displayMetrics.density).toInt()
