package unnamed

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Crowd
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.utils.DataProvider

class DiscountCouponViewModel(val repository: ShopService, preferences: SharedPreferences, val resources: DataProvider) : BaseViewModel() {
    /**
     * Both coupons stay null until assigned.
     */
    @JvmField var selectedCoupon: DiscountCoupon? = null

    @JvmField var lastSubmittedCoupon: DiscountCoupon? = null

    /**
     * The token is read once at construction; it is empty when missing, and later preference
     * changes are not seen.
     */
    val userToken: String = preferences.getString("USER_TOKEN", "") ?: ""

    @JvmField val loading: SingleLiveEvent<Boolean> = SingleLiveEvent()

    @JvmField val crowds: SingleLiveEvent<List<Crowd>> = SingleLiveEvent()
}
