package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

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

    @JvmStatic
    fun setOnDebouncedClick(view: View, intervalMillis: Long, action: () -> Unit) = view.click(intervalMillis, action)

    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) = view.setOnClickListener { action() }

    /** Closes the soft keyboard the view's window shows. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** Closes the soft keyboard when the list starts being dragged. */
fun RecyclerView.hideKeyboardOnScroll() = addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) ViewUtils.hideKeyboard(recyclerView)
    }
})
