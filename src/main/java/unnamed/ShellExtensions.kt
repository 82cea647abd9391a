package unnamed

import android.content.res.Resources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Converts dp to px with the system display density. */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Dismisses every dialog fragment (sheets included) this manager holds. */
fun FragmentManager.dismissAllDialogs() {
    for (fragment in fragments) {
        if (fragment is DialogFragment) fragment.dismissAllowingStateLoss()
    }
}
