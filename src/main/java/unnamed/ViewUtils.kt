package unnamed

import android.view.View

/**
 * View helpers the app's screens and widgets share.
 */
object ViewUtils {
    /**
     * Runs action on a click unless the previous accepted click on this view was less than
     * intervalMillis ago.
     */
    @JvmStatic
    fun setDebouncedClick(view: View, intervalMillis: Long, action: (View) -> Unit) =
        view.click(intervalMillis) { action(view) }
}
