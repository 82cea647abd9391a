/*
 * Holds the filter state of a discount coupon screen and derives a start time in milliseconds from
 * the chosen time gap.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants.TimeGap
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.utils.AppDataProvider
import java.util.Calendar

class DiscountCouponViewModel2(val utils: AppDataProvider) : BaseViewModel() {

    var discountCoupon: DiscountCoupon = DiscountCoupon()
    var timeGap: TimeGap? = null
    var selectedTimeGap: TimeGap? = null
    var customStartMillis: Long? = null
    var startMillis: Long? = null
    var endMillis: Long? = null
    var lastMillis: Long? = null

    /**
     * Fixed gaps subtract whole days from now; for example, LAST_7_DAYS is 604,800,000 ms earlier.
     * LAST_YEAR goes back one calendar year in the default time zone, and ALL_TIME, null or any
     * other gap returns customStartMillis.
     */
    fun computeStartMillis(): Long? = when (selectedTimeGap) {
        TimeGap.ALL_TIME     -> customStartMillis
        TimeGap.LAST_7_DAYS  -> System.currentTimeMillis() - 7L * 24 * 3600 * 1000
        TimeGap.LAST_30_DAYS -> System.currentTimeMillis() - 30L * 24 * 3600 * 1000
        TimeGap.LAST_90_DAYS -> System.currentTimeMillis() - 90L * 24 * 3600 * 1000
        TimeGap.LAST_YEAR    -> Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
        else                 -> customStartMillis
    }

}
