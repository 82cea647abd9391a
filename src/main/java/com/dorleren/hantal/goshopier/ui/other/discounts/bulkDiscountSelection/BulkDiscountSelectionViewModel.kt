package com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection

import android.content.SharedPreferences
import android.os.Parcelable
import androidx.lifecycle.m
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ApiService
import unnamed.if4
import unnamed.k30
import unnamed.ln7
import unnamed.nw1
import unnamed.u17
import unnamed.uh3

class BulkDiscountSelectionViewModel(
    private val discountsUseCase: DiscountsUseCase,
    private val api: ApiService,
    sharedPreferences: SharedPreferences
) : BaseViewModel() {

    // Basic state variables

    private var pageIndex = 0
    var discountTypeIndex = 0
        private set
    var allSelected = false
    val userToken = sharedPreferences.getString("USER_TOKEN", "") ?: ""

    var discountListScrollState: Parcelable? = null
    var selectionTag: String = ""

    // Search and filter
    var searchQuery: String? = null
    var filterAction = DiscountFilterAction()

    // LiveData objects
    private val discountsParams = if4<DiscountsParams>()
    private val discountsResponse: m<nw1> = ln7.f(discountsParams) { params ->
        discountsUseCase.getDiscounts(params)
    }

    val discounts: m<nw1> = discountsResponse
    val couponList = if4(listOf<DiscountCoupon>())
    val listState = if4<DiscountEmptyState>()
    val selectedCoupons = mutableListOf<DiscountCoupon>()

    var discountDeleteResponse = u17<MultiDiscountTransactionsResponse>()
        private set

    fun setupPaging() {
        pageIndex = 0
        couponList.m(emptyList())
    }



    // Data loading methods
    fun appendDiscounts(newDiscounts: List<DiscountCoupon>?) {
        val currentDiscounts = couponList.e()?.toMutableList()
        val filteredDiscounts = mutableListOf<DiscountCoupon>()


        // New items are dropped by id only when the list already has entries. If couponList holds
        // no list, nothing is added.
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
                discount.isSelected = true
            }
        }

        couponList.m(currentDiscounts)
        // The empty state is updated 300 ms later, not at once.
        postDelayed(300) {
            updateEmptyState()
        }
    }

    fun nextPage() {
        val old = discountsParams.e()
        // Pre-increment: after a reset to 0, the first call requests page 1, so page 0 comes only
        // from the reload.
        discountsParams.m(old?.copy(page = ++pageIndex))
    }

    // Selection handling
    fun updateSelectedCoupons(discount: DiscountCoupon) {
        // Adding does not check for an existing id, so the same coupon can be added twice.
        // Removing drops only the first match.
        if (discount.isSelected) {
            selectedCoupons.add(discount)
        } else {
            val couponToRemove = selectedCoupons.firstOrNull { it.id == discount.id }
            couponToRemove?.let { selectedCoupons.remove(it) }
        }
    }

    fun toggleCouponSelection(discount: DiscountCoupon) {
        val updatedList = couponList.e()?.toMutableList()
        val coupon = updatedList?.firstOrNull { it.id == discount.id }
        // The list element is replaced by a copy with the flag flipped, and selectedCoupons holds
        // that copy, so later lookups must match by id.
        val updatedCoupon = coupon?.copy(isSelected = !coupon.isSelected)

        if (coupon != null && updatedCoupon != null) {
            uh3.a(updatedList, coupon, updatedCoupon)
            if (!updatedCoupon.isSelected) {
                val couponToRemove = selectedCoupons.firstOrNull { it.id == updatedCoupon.id }
                couponToRemove?.let { selectedCoupons.remove(it) }
            } else {
                selectedCoupons.add(updatedCoupon)
            }
        }

        couponList.m(updatedList)
    }


    fun selectAllCoupons() {
        val updatedList = couponList.e()?.toMutableList()
        // Cleared first so the loop below does not add duplicates of coupons that were already
        // selected.
        selectedCoupons.clear()

        updatedList?.forEach { coupon ->
            val isSelected = true
            // Flags are set on the shared elements in place, and selectedCoupons gets copies.
            coupon.isSelected = isSelected
            updateSelectedCoupons(coupon.copy(isSelected = isSelected))
        }

        couponList.m(updatedList)
    }

    fun deselectAllCoupons() {
        val updatedList = couponList.e()?.toMutableList()
        updatedList?.forEach { it.isSelected = false }
        couponList.m(updatedList)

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

        // Queries of one or two characters are ignored and the previous query stays in use. Null
        // clears the search.
        if (query.length > 2) {
            searchQuery = query
            reloadDiscounts()
        }
    }


    fun applyFilter(filterAction: DiscountFilterAction) {
        // Uses the passed filter and the current page. The filterAction property is not changed
        // here.
        val newParams = filterAction.toDiscountsParams(pageIndex,userToken,searchQuery)
        discountsParams.m(newParams)

    }

    // Utility methods
    fun refreshDiscountType() {
        discountTypeIndex = discountMethodToIndex()
        reloadDiscounts()
    }

    fun reloadDiscounts() {
        // Paging is reset before the filter runs so the request goes out with page 0.
        setupPaging()
        applyFilter(filterAction)
    }


    fun discountMethodToIndex(): Int {
        return when (filterAction.discountMethod) {
            DiscountMethod.COUPON -> 0
            DiscountMethod.AUTOMATIC -> 1
            else -> 0
        }
    }

    // Index of the other discount type tab
    fun otherDiscountTypeIndex(): Int {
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
                // Selected ids are sent as one comma-joined string, for example ids 4 and 9 become
                // "4,9".
                emit(api.multiDiscountTransactions(userToken,selectedCoupons.joinToString(",") { it.id.toString() },"delete"))
            }.flowOnDispatcher()
                .handleErrors()
                .collect{
                    discountDeleteResponse.m(it)
                }
        }
    }

    fun removeSelectedDiscounts() {
        val currentList = couponList.e()?.toMutableList() ?: mutableListOf()
        val iterator = currentList.iterator()

        while (iterator.hasNext()) {
            // Removal follows each item's own flag, not selectedCoupons.
            if (iterator.next().isSelected) {
                iterator.remove()
            }
        }

        selectedCoupons.clear()
        couponList.m(currentList)
    }

    fun updateEmptyState() {
        val baseState = when (discountTypeIndex) {
            0 -> DiscountEmptyState.COUPON
            1 -> DiscountEmptyState.AUTOMATIC
            else -> null
        }

        when {
            // With no coupons, search wins over an active filter, which wins over the tab's own
            // state. Tab indexes other than 0 or 1 give no base state.
            k30.b(couponList.e()?.isEmpty()) -> {
                when {
                    !searchQuery.isNullOrEmpty() -> listState.m(DiscountEmptyState.SEARCH)
                    filterAction.hasActiveFilter() -> listState.m(DiscountEmptyState.FILTER)
                    else -> listState.m(baseState)
                }
            }
            else -> listState.m(DiscountEmptyState.NOTHING)
        }
    }

}
