package unnamed

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants.DiscountCondition
import com.dorleren.hantal.goshopier.core.Constants.DiscountContext
import com.dorleren.hantal.goshopier.core.Constants.DiscountType
import com.dorleren.hantal.goshopier.domain.CreateEditDiscountResponse
import com.dorleren.hantal.goshopier.domain.model.Crowd
import com.dorleren.hantal.goshopier.domain.model.DiscountAudienceUsersResponse
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.utils.AppDataProvider
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.createEditDiscountFlow
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.getDiscountAudiencesUsersFlow
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.loadDiscountAudiences
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject
import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.Constants.TimeGap
import java.util.Calendar

@HiltViewModel
class DiscountCouponViewModel @Inject constructor(
    sharedPreferences: SharedPreferences,
    val analytics: AnalyticsLogger,
    val shopService: ShopService,
    val resources: AppDataProvider
) : BaseViewModel() {
    val userToken: String
    @JvmField val validityFlag: SingleLiveEvent<Boolean?> = SingleLiveEvent<Boolean?>()

    // Discount Coupon Form data
    var discount: DiscountCoupon? = DiscountCoupon()

    // Save/Edit result
    val saveResult: SingleLiveEvent<CreateEditDiscountResponse?> =
        SingleLiveEvent<CreateEditDiscountResponse?>()

    // Audience users result
    val audienceResult: SingleLiveEvent<DiscountAudienceUsersResponse?> =
        SingleLiveEvent<DiscountAudienceUsersResponse?>()

    /**
     * The target group screen's coupon and the one last sent; both stay null until assigned.
     */
    @JvmField var selectedCoupon: DiscountCoupon? = null

    @JvmField var lastSubmittedCoupon: DiscountCoupon? = null

    /** The coupon the target group screen was opened with; its confirm needs a change against it. */
    var editedCoupon: DiscountCoupon? = null

    /** A shop-app code copied: the target group screen says so. */
    val copyEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    @JvmField val loading: SingleLiveEvent<Boolean> = SingleLiveEvent()

    @JvmField val crowds: SingleLiveEvent<List<Crowd>> = SingleLiveEvent()

    /** Holds the coupon for one bound item; null until set. */
    val coupon = ObservableField<DiscountCoupon>()

    // The date selection menu's choice: a preset gap, or a custom range.
    var timeGap: TimeGap? = null
    var selectedTimeGap: TimeGap? = null
    var customStartMillis: Long? = null
    var startMillis: Long? = null
    var endMillis: Long? = null
    var lastMillis: Long? = null

    /**
     * Day ranges are fixed spans before now, so 7 days is 604,800,000 ms. LAST_YEAR uses the
     * calendar, so a leap day counts. ALL_TIME and null both return customStartMillis, which may
     * itself be null.
     */
    fun computeStartMillis(): Long? = when (selectedTimeGap) {
        TimeGap.ALL_TIME     -> customStartMillis
        TimeGap.LAST_7_DAYS  -> System.currentTimeMillis() - 7L * 24 * 3600 * 1000
        TimeGap.LAST_30_DAYS -> System.currentTimeMillis() - 30L * 24 * 3600 * 1000
        TimeGap.LAST_90_DAYS -> System.currentTimeMillis() - 90L * 24 * 3600 * 1000
        TimeGap.LAST_YEAR    -> Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
        else                 -> customStartMillis
    }

    /**
     * The date menu's preset: the range runs from the gap's start until now (all time: no bounds);
     * null leaves the custom range as it is.
     */
    @JvmName("applyTimeGap")
    fun setTimeGap(gap: TimeGap?) {
        timeGap = gap
        if (gap == null) return
        customStartMillis = if (gap == TimeGap.ALL_TIME) null else when (gap) {
            TimeGap.LAST_7_DAYS -> System.currentTimeMillis() - 7L * 24 * 3600 * 1000
            TimeGap.LAST_30_DAYS -> System.currentTimeMillis() - 30L * 24 * 3600 * 1000
            TimeGap.LAST_90_DAYS -> System.currentTimeMillis() - 90L * 24 * 3600 * 1000
            else -> Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
        }
        startMillis = if (gap == TimeGap.ALL_TIME) null else System.currentTimeMillis()
    }

    /** getDiscountAudiences.php for the target group screen's coupon; the crowds come in [crowds]. */
    fun getDiscountAudiences() {
        viewModelScope.launch { loadDiscountAudiences() }
    }

    /** The target group's dates, the shop-app code and the chosen crowds changed: the preview redraws. */
    val dateEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val discountCodeEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val crowdEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /** discountCreateEdit.php for the previewed discount; the answer comes in [saveResult]. */
    fun createEditDiscount() {
        viewModelScope.launch { createEditDiscountFlow() }
    }

    /** getDiscountAudiencesUsers.php: how many of the target group can use the discount; the answer comes in [audienceResult]. */
    fun getDiscountAudiencesUsers() {
        viewModelScope.launch { getDiscountAudiencesUsersFlow() }
    }

    init {
        // A missing or null token becomes an empty string, so userToken is never null.
        this.userToken = sharedPreferences.getString("USER_TOKEN", "") ?: ""
    }

    /**
     * Rules run in order, and the first failing rule returns false. Passing all four groups
     * returns true.
     */
    fun hasDiscountDetails(): Boolean {
        // A null coupon is always invalid.
        val coupon = this.discount ?: return false

        // 1. System-wide required fields
        if (coupon.discountMethod == null || coupon.discountType == null ||
            coupon.discountName == null || coupon.conditionType == null ||
            coupon.conditionValue == null || coupon.context == null ||
            coupon.startDate == null || coupon.expireDate == null
        ) {
            return false
        }

        // 2. Context-based validation: ensure product/category selection is provided when needed
        if (coupon.context == DiscountContext.SELECTED_PRODUCTS.id) {
            if (coupon.productList.isNullOrEmpty()) return false
        } else if (coupon.context == DiscountContext.SELECTED_CATEGORIES.id) {
            if (coupon.categoryList.isNullOrEmpty()) return false
        }

        // 3. Type-specific validation
        if (coupon.discountType == DiscountType.X_Y.id) {
            // Acquisition fields are required for X_Y discount
            if (coupon.acquisitionType == null ||
                coupon.acquisitionContext == null ||
                coupon.acquisitionValue == null
            ) {
                return false
            }

            // Same rule as the main context, applied to the acquisition side. Selected products or
            // categories need a non-empty list.
            if (coupon.acquisitionContext == DiscountContext.SELECTED_PRODUCTS.id) {
                if (coupon.acquisitionProductList.isNullOrEmpty()) return false
            } else if (coupon.acquisitionContext == DiscountContext.SELECTED_CATEGORIES.id) {
                if (coupon.acquisitionCategoryList.isNullOrEmpty()) return false
            }
            // Other acquisition contexts require no list

        } else if (coupon.discountType == DiscountType.FIXED_PRICE.id) {
            // Fixed price requires a value and a currency
            if (coupon.discountValue == null || coupon.currency == null) {
                return false
            }
        } else {
            // Other discount types require a value
            if (coupon.discountValue == null) {
                return false
            }
        }


        // 4. Condition-specific validation: ensure minimum price has currency if applicable
        if (coupon.conditionType == DiscountCondition.MIN_PRICE.id) {
            // A MIN_PRICE condition needs a currency whatever the discount type, so even a
            // non-fixed-price coupon fails without one.
            if (coupon.currency == null) {
                return false
            }
        }

        return true
    }

    fun hasTargetGroup(): Boolean {
        // A null or empty selectedCrowds list counts as incomplete, as does either missing time.
        return discount?.fromTimestamp != null &&
                discount?.toDatetime != null &&
                discount?.selectedCrowds?.isNotEmpty() == true
    }

    /**
     * Option 0 maps to method 1 and option 1 to method 0. Option 2 stays 2, and any other index
     * clears the method to null.
     */
    fun setDiscountMethod(type: Int) {
        val oldType = discount?.discountMethod
        val newType: Int?
        // Maps the selected option to its discount method id
        when (type) {
            0 -> {
                newType = 1
            }

            1 -> {
                newType = 0
            }

            2 -> {
                newType = 2
            }

            else -> {
                newType = null
            }
        }

        // Set before the comparison so the reset copies the new method. With a null coupon nothing
        // changes and coupon stays null.
        discount?.discountMethod = newType
        // Choosing the same method again keeps all entered form data.
        if (oldType != discount?.discountMethod) {
            // A changed method resets the form, keeping only the id and the method
            discount = DiscountCoupon(
                id = discount?.id,
                discountMethod = discount?.discountMethod
            )
        }
    }
}
