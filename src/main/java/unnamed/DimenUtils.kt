package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Size conversions the app's screens and widgets share.
 */
object DimenUtils {
    /** dp to pixels on the system's display density, rounded. */
    @JvmStatic
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()
}
