/*
 * Holds one DiscountCoupon in an observable field that bound views can read.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon

class DiscountCouponViewModel3() : BaseViewModel() {

    val coupon = ObservableField<DiscountCoupon>()
}
