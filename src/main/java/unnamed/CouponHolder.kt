/*
 * View model holding one observable, nullable discount coupon for binding.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon

class CouponHolder : BaseViewModel() {
    val coupon = ObservableField<DiscountCoupon?>()
}
