package unnamed

/**
 * Price checks the app's widgets share.
 */
object PriceUtils {
    /** A price of zero counts as no price (e.g. no discounted price). */
    @JvmStatic
    fun isEmptyPrice(price: Double): Boolean = price == 0.0
}
