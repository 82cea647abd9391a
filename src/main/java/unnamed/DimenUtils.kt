package unnamed

/**
 * Size conversions the app's screens and widgets share.
 */
object DimenUtils {
    /** dp to pixels on the system's display density. */
    @JvmStatic
    fun dp(value: Int): Int = value.toPx()
}
