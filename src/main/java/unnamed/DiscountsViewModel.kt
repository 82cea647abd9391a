/*
 * Drives a paged discount list. reloadDiscounts resets the page and the coupons, then sets new
 * params built from the filter, token and search text; discounts follows them through switchMap.
 * updateEmptyState picks which empty state to show from the coupons, search text, filter and
 * selected tab index. The remaining fields keep list scroll, refresh and selection state for the
 * screen.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants.DiscountEmptyState
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.MultiDiscountTransactionsResponse
import com.dorleren.hantal.goshopier.domain.usecase.DiscountsUseCase

class DiscountsViewModel(
    private val discountsUseCase: DiscountsUseCase,
    private val session: ShopService,
    preferences: SharedPreferences
) : BaseViewModel() {

    var page = 0
    private val discountsParams: MutableLiveData<DiscountsUseCase.DiscountsParams> =
        MutableLiveData<DiscountsUseCase.DiscountsParams>()
    /**
     * Each new discountsParams value is passed to the function built by
     * ViewModelLambdaDispatcher(this, 8), and discounts mirrors the LiveData it returns.
     */
    val discounts = switchMap(discountsParams, ViewModelLambdaDispatcher(this, 8))
    val coupons: MutableLiveData<List<DiscountCoupon>> = MutableLiveData<List<DiscountCoupon>>(emptyList())
    val selectedCoupons: ArrayList<DiscountCoupon> = ArrayList()
    var searchQuery: String? = null

    val transactionsResponse = SingleLiveEvent<MultiDiscountTransactionsResponse>()


    var listState: Parcelable? = null
    var isRefreshing: kotlin.Boolean = false
    var methodIndex: kotlin.Int = 0
    /**
     * The token is read once at construction, so a later change in preferences is not seen here.
     */
    val userToken: kotlin.String =
        preferences.getString("USER_TOKEN", "") ?: ""
    val emptyState: MutableLiveData<DiscountEmptyState> = MutableLiveData<DiscountEmptyState>()
    var query: String = ""
    var filter: DiscountFilterAction =
        DiscountFilterAction()

    fun updateEmptyState() {
        // Index 0, 1 and 2 map to the coupon, automatic and shop-app states. Any other index gives
        // null, which becomes emptyState when the list is empty with no search or filter.
        val method = when(methodIndex) {
            0 -> DiscountEmptyState.COUPON
            1 -> DiscountEmptyState.AUTOMATIC
            2 -> DiscountEmptyState.SHOP_APP
            else -> null
        }

        when {
            // Only an empty list counts, not a null value. Search text outranks the filter, and
            // the filter outranks the tab. For example, with empty coupons, searchQuery "abc" and
            // other filters set, the result is SEARCH.
            coupons.value?.isEmpty() == true -> {
                when {
                    !searchQuery.isNullOrEmpty() -> {
                        emptyState.setValue(DiscountEmptyState.SEARCH)
                    }
                    filter.hasOtherFilters() -> {
                        emptyState.setValue(DiscountEmptyState.FILTER)
                    }
                    else -> {
                        emptyState.setValue(method)
                    }
                }
            }
            else -> {
                emptyState.setValue(DiscountEmptyState.NOTHING)
            }
        }
    }

    fun reloadDiscounts() {
        page = 0
        // The list is emptied before the new params are sent, so it refills from page 0.
        coupons.setValue(emptyList())

        // The params use searchQuery, not query.
        val params = filter.toDiscountsParams(page, userToken, searchQuery)
        discountsParams.setValue(params)
    }
}
