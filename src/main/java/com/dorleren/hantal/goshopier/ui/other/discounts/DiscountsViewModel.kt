/*
 * Holds the discount screen's state across view rebuilds and loads coupon pages. Each request is a
 * DiscountsParams value posted to paramsTrigger, and switchMap turns it into the use case's
 * LiveData, so discounts follows only the newest request. coupons is the list the fragment fills
 * and edits; loadDiscounts empties it and restarts at page 0, while nextPage asks for the
 * following page with the same params. A full reload also fetches unfiltered totals into
 * discountsResponse, which updateEmptyState uses to tell an account with no discounts from an
 * empty search or filter.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts

import android.content.SharedPreferences
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.DiscountsResponse
import com.dorleren.hantal.goshopier.domain.model.MultiDiscountTransactionsResponse
import com.dorleren.hantal.goshopier.domain.usecase.DiscountsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnalyticsLogger
import unnamed.ShopService
import unnamed.SingleLiveEvent

@HiltViewModel
class DiscountsViewModel @Inject constructor(
    private val discountsUseCase: DiscountsUseCase,
    preferences: SharedPreferences,
    analyticsLogger: AnalyticsLogger,
    private val userSession: ShopService,
) : BaseViewModel() {

    var searchQuery: String? = null
    var restoredPosition: Int = 0
    var layoutState: Parcelable? = null
    var page: Int = 0
    var tabIndex: Int = 0
    var selectedCoupon: DiscountCoupon? = null

    /**
     * Read once when the view model is created; a missing value becomes "".
     */
    val userToken = preferences.getString("USER_TOKEN", "") ?: ""
    var pendingQuery = ""
    val paramsTrigger = MutableLiveData<DiscountsUseCase.DiscountsParams>()

    /**
     * Posting new params drops the previous source, so an older request's later results no longer
     * reach discounts.
     */
    val discounts = paramsTrigger.switchMap { discountsUseCase.execute(it) }
    val coupons: ArrayList<DiscountCoupon> = arrayListOf()
    val emptyState = MutableLiveData<Constants.DiscountEmptyState?>()
    var filterAction = DiscountFilterAction()

    val transactions = SingleLiveEvent<MultiDiscountTransactionsResponse>()
    val discountsResponse = SingleLiveEvent<DiscountsResponse>()

    init {
        analyticsLogger.analytics.logEvent("discounts", null)
        // The first page is requested at creation; LiveData keeps the result until the fragment
        // observes it.
        loadDiscounts(false)
    }

    /**
     * Example: tab 1, no coupons, no search, no extra filters and a total count of 5 gives
     * AUTOMATIC; a total count of 0 gives ALL even while searching.
     */
    fun updateEmptyState() {
        val tabState = when (tabIndex) {
            0 -> Constants.DiscountEmptyState.COUPON
            1 -> Constants.DiscountEmptyState.AUTOMATIC
            2 -> Constants.DiscountEmptyState.SHOP_APP
            else -> null
        }

        if (coupons.isEmpty()) {
            when {
                discountsResponse.value?.discountsCount == 0 -> emptyState.value = Constants.DiscountEmptyState.ALL
                !searchQuery.isNullOrEmpty() -> emptyState.value = Constants.DiscountEmptyState.SEARCH
                filterAction.hasOtherFilters() -> emptyState.value = Constants.DiscountEmptyState.FILTER
                else -> emptyState.value = tabState
            }
        } else {
            emptyState.value = Constants.DiscountEmptyState.NOTHING
        }
    }

    /**
     * Every call starts over at page 0 with an empty list, whether or not isPaging is set.
     */
    fun loadDiscounts(isPaging: Boolean) {
        page = 0
        coupons.clear()
        val token = userToken

        if (!isPaging) {
            // Counts over every status, page 0 and no search, regardless of the tab's filter.
            val params = DiscountFilterAction(discountStatus = null).toDiscountsParams(0, token, null)
            viewModelScope.launch {
                // A null answer leaves the previous totals in place.
                discountsUseCase.getAllDiscounts(params)?.let { discountsResponse.value = it }
            }
        }

        paramsTrigger.value = filterAction.toDiscountsParams(page, token, searchQuery)
    }

    /** The next page of the current request; nothing while no request was made. */
    fun nextPage() {
        val params = paramsTrigger.value ?: return
        // Pre-increment: page 0 becomes 1 and page 1 is requested.
        paramsTrigger.value = params.copy(page = ++page)
    }

    /** Deletes one coupon (multipleDiscountTransactions.php); the answer comes in [transactions]. */
    fun deleteDiscount(coupon: DiscountCoupon) {
        // Remembered so onDeleteResult can remove the coupon by id once the answer arrives.
        selectedCoupon = coupon
        viewModelScope.launch {
            // An exception becomes a response holding its message, so the failure reaches the same
            // observer as a server answer.
            transactions.value = try {
                userSession.updateMultipleDiscounts(userToken, coupon.id.toString(), "delete")
            } catch (e: Exception) {
                MultiDiscountTransactionsResponse(errorText = e.message)
            }
        }
    }

}
