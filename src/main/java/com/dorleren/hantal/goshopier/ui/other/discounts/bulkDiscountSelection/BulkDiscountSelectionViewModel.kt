/*
 * Holds the state of a screen that lists discounts, pages and filters them, lets the user select
 * them, and deletes the selection in bulk. Setting discountsParams runs the use case through
 * switchMap. appendDiscounts then merges each page of coupons into couponList by id and recomputes
 * listState. Selection is kept in two places at once: the isSelected flag on each coupon in
 * couponList, and the selectedCoupons list, which deleteSelectedDiscounts sends to the API as
 * comma-separated ids.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection

import android.content.SharedPreferences
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants.DiscountEmptyState
import com.dorleren.hantal.goshopier.core.Constants.DiscountMethod
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.MultiDiscountTransactionsResponse
import com.dorleren.hantal.goshopier.domain.usecase.DiscountsUseCase
import com.dorleren.hantal.goshopier.domain.usecase.DiscountsUseCase.DiscountsParams
import com.dorleren.hantal.goshopier.utils.extensions.flowOnDispatcher
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.DiscountsFetchResult
import unnamed.ShopService
import unnamed.SingleLiveEvent

@HiltViewModel
class BulkDiscountSelectionViewModel @Inject constructor(
    private val discountsUseCase: DiscountsUseCase,
    private val api: ShopService,
    sharedPreferences: SharedPreferences
) : BaseViewModel() {

    // Basic state variables

    private var pageIndex = 0
    var discountTypeIndex = 0
        private set
    var allSelected = false
    /**
     * Read once at construction; a missing or null stored token becomes an empty string.
     */
    val userToken = sharedPreferences.getString("USER_TOKEN", "") ?: ""

    var discountListScrollState: Parcelable? = null
    var selectionTag: String = ""

    /** Set once discounts were deleted here, so the list reloads when this screen closes. */
    var isRefreshing = false

    /** The search row's last text (a search starts at three characters). */
    var query: String = ""

    // Search and filter
    var searchQuery: String? = null
    var filterAction = DiscountFilterAction()

    // LiveData objects
    private val discountsParams = MutableLiveData<DiscountsParams>()
    /**
     * Each new params value replaces the previous source, so only the latest request's results
     * reach discounts.
     */
    private val discountsResponse: LiveData<DiscountsFetchResult> = discountsParams.switchMap { params ->
        discountsUseCase.execute(params)
    }

    val discounts: LiveData<DiscountsFetchResult> = discountsResponse
    val couponList = MutableLiveData(listOf<DiscountCoupon>())
    val listState = MutableLiveData<DiscountEmptyState>()
    /**
     * A plain list that is not observed. Entries are matched by id, never by reference, when the
     * two selection records are kept in step.
     */
    val selectedCoupons = mutableListOf<DiscountCoupon>()

    var discountDeleteResponse = SingleLiveEvent<MultiDiscountTransactionsResponse>()
        private set

    /** The server's count of the discounts the filter finds (for paging). */
    val totalCount: Int? get() = discounts.value?.response?.discountsCount

    /**
     * Resets the page counter and empties the list so the next results start fresh;
     * selectedCoupons is left as it is.
     */
    fun setupPaging() {
        pageIndex = 0
        couponList.value = emptyList()
    }



    // Data loading methods
    fun appendDiscounts(newDiscounts: List<DiscountCoupon>?) {
        val currentDiscounts = couponList.value?.toMutableList()
        val filteredDiscounts = mutableListOf<DiscountCoupon>()


        // Duplicates are filtered only when the list already has items. For example, with ids
        // [1,2] loaded and [2,3] arriving, only 3 is appended, giving [1,2,3]. If couponList holds
        // null, nothing is added and null is written back.
        if ((currentDiscounts?.size ?: 0) > 0) {
            newDiscounts?.forEach { discount ->
                if (currentDiscounts?.firstOrNull { it.id == discount.id } == null)
                    filteredDiscounts.add(discount)
            }
            if (filteredDiscounts.isNotEmpty()) currentDiscounts?.addAll(filteredDiscounts)
        } else {
            currentDiscounts?.addAll(newDiscounts ?: emptyList())
        }

        // Sync selection state
        currentDiscounts?.forEach { discount ->
            if (selectedCoupons.firstOrNull { it.id == discount.id } != null) {
                // Sets the flag on the coupon objects in place and never clears it, so a selection
                // carries over to reloaded copies with the same id.
                discount.isSelected = true
            }
        }

        couponList.value = currentDiscounts
        updateEmptyState()
    }

    fun nextPage() {
        val old = discountsParams.value
        // Pre-increment, so the first call after setupPaging requests page 1. If no params exist
        // yet, pageIndex is still advanced.
        discountsParams.value = old?.copy(page = ++pageIndex)
    }

    // Selection handling
    fun updateSelectedCoupons(discount: DiscountCoupon) {
        // Adds without a duplicate check; removal drops only the first entry with a matching id.
        if (discount.isSelected) {
            selectedCoupons.add(discount)
        } else {
            val couponToRemove = selectedCoupons.firstOrNull { it.id == discount.id }
            couponToRemove?.let { selectedCoupons.remove(it) }
        }
    }

    fun toggleCouponSelection(discount: DiscountCoupon) {
        val updatedList = couponList.value?.toMutableList()
        val coupon = updatedList?.firstOrNull { it.id == discount.id }
        // A copy replaces the item, so observers receive a list whose changed element is a new
        // object.
        val updatedCoupon = coupon?.copy(isSelected = !coupon.isSelected)

        if (coupon != null && updatedCoupon != null) {
            updatedList[updatedList.indexOf(coupon)] = updatedCoupon
            if (!updatedCoupon.isSelected) {
                val couponToRemove = selectedCoupons.firstOrNull { it.id == updatedCoupon.id }
                couponToRemove?.let { selectedCoupons.remove(it) }
            } else {
                selectedCoupons.add(updatedCoupon)
            }
        }

        couponList.value = updatedList
    }


    fun selectAllCoupons() {
        // Only coupons already loaded are selected. selectedCoupons is rebuilt from copies of
        // these, so it lists exactly the current page set.
        val updatedList = couponList.value?.map { it.copy(isSelected = true) }
        selectedCoupons.clear()

        updatedList?.forEach { coupon -> updateSelectedCoupons(coupon.copy()) }

        couponList.value = updatedList
    }

    fun deselectAllCoupons() {
        val updatedList = couponList.value?.map { it.copy(isSelected = false) }
        couponList.value = updatedList

        // Clear selected coupons when deselecting all
        selectedCoupons.clear()
    }

    // Filter and search methods
    fun applySearchQuery(query: String?) {
        if (query == null) {
            searchQuery = null
            reloadDiscounts()
            return
        }

        // Text must be longer than two characters. For example, "ab" is ignored and keeps the
        // earlier searchQuery, while "abc" triggers a reload. Passing null clears the search.
        if (query.length > 2) {
            searchQuery = query
            reloadDiscounts()
        }
    }


    fun applyFilter(filterAction: DiscountFilterAction) {
        // When reached through reloadDiscounts, pageIndex is 0 because setupPaging ran first.
        val newParams = filterAction.toDiscountsParams(pageIndex,userToken,searchQuery)
        discountsParams.value = newParams

    }

    // Utility methods
    fun refreshDiscountType() {
        discountTypeIndex = discountMethodToIndex()
        reloadDiscounts()
    }

    fun reloadDiscounts() {
        setupPaging()
        applyFilter(filterAction)
    }


    /**
     * Any method other than COUPON or AUTOMATIC falls back to tab 0.
     */
    fun discountMethodToIndex(): Int {
        return when (filterAction.discountMethod) {
            DiscountMethod.COUPON -> 0
            DiscountMethod.AUTOMATIC -> 1
            else -> 0
        }
    }

    // Index of the other discount type tab
    fun otherDiscountTypeIndex(): Int {
        // Swaps 0 and 1; any other index yields 1.
        return when (discountTypeIndex) {
            0 -> 1
            1 -> 0
            else -> 1
        }
    }

    // Bulk operations
    fun deleteSelectedDiscounts() {
        viewModelScope.launch {
            flow {
                // Ids 4 and 9 are sent as "4,9" with the action "delete"; the response is posted
                // once to discountDeleteResponse.
                emit(api.updateMultipleDiscounts(userToken,selectedCoupons.joinToString(",") { it.id.toString() },"delete"))
            }.flowOnDispatcher()
                .handleErrors()
                .collect{
                    discountDeleteResponse.value = it
                }
        }
    }

    /**
     * Removes items by their own isSelected flag, not by selectedCoupons, and then clears
     * selectedCoupons. Only the local list changes.
     */
    fun removeSelectedDiscounts() {
        val currentList = couponList.value?.toMutableList() ?: mutableListOf()
        val iterator = currentList.iterator()

        while (iterator.hasNext()) {
            if (iterator.next().isSelected) {
                iterator.remove()
            }
        }

        selectedCoupons.clear()
        couponList.value = currentList
    }

    fun updateEmptyState() {
        // Any tab index other than 0 or 1 gives a null base state.
        val baseState = when (discountTypeIndex) {
            0 -> DiscountEmptyState.COUPON
            1 -> DiscountEmptyState.AUTOMATIC
            else -> null
        }

        when {
            // For an empty list, an active search takes priority over other filters, which take
            // priority over the tab's own state. A null couponList is not treated as empty and
            // gives NOTHING.
            couponList.value?.isEmpty() == true -> {
                when {
                    !searchQuery.isNullOrEmpty() -> listState.value = DiscountEmptyState.SEARCH
                    filterAction.hasOtherFilters() -> listState.value = DiscountEmptyState.FILTER
                    else -> listState.value = baseState
                }
            }
            else -> listState.value = DiscountEmptyState.NOTHING
        }
    }

}
