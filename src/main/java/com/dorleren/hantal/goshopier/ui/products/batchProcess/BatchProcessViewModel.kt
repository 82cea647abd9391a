/*
 * Drives a batch screen over a filtered, paged product list. Posting a parameter set to
 * paramsState makes switchMap start a new use-case request, whose result is exposed as
 * pagingLiveData. The screen is expected to feed each loaded page back through
 * mergeLoadedProducts, which appends new products to listedProducts and reapplies selection marks.
 * Selection is held twice: selectedProducts stores listed items, and discountProducts stores
 * discount items, matched by productId and id. The batch network actions send the selected
 * products as one comma-separated string and report back through one-shot events.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.actions.ProductFilterAction.Companion.toListedProductsParams
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.AccountInfo
import com.dorleren.hantal.goshopier.domain.model.DiscountProductItem
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.usecase.ListedProductsUseCase
import com.dorleren.hantal.goshopier.utils.extensions.flowOnDispatcher
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import unnamed.ProductsResultState
import unnamed.ShopService
import unnamed.SingleLiveEvent

@HiltViewModel
class BatchProcessViewModel @Inject constructor(
    private val useCase: ListedProductsUseCase,
    private val sharedPreferences: SharedPreferences,
    private val api: ShopService,
) : BaseViewModel() {
    /**
     * Read once when the view model is built, with an empty string if the key is missing; the
     * network calls use this value, while postFilterParams reads the preference again each time.
     */
    private val userToken = sharedPreferences.getString("USER_TOKEN", "") ?: ""
    private val paramsState = MutableLiveData<ListedProductsUseCase.ListedProductsParams>()
    /**
     * switchMap drops the previous source whenever paramsState changes, so pagingLiveData only
     * carries results for the latest parameters.
     */
    private val pagingData = paramsState.switchMap { fetchPagingData(it) }
    val pagingLiveData: LiveData<ProductsResultState> = pagingData
    var listedProducts = MutableLiveData<List<ListedProductsItem>>(emptyList())
    var pageIndex = 0
    var accountInfo: AccountInfo? = null
    var searchQuery: String? = null
    var filterValue: String? = null
    var allSelected = false
    /**
     * discountProducts is the live choice; lastDiscountProducts is the snapshot from
     * setDiscountProducts that hasDiscountChanged compares against.
     */
    val discountProducts = mutableListOf<DiscountProductItem>()
    var lastDiscountProducts = emptyList<DiscountProductItem>()
    var filterAction = ProductFilterAction()
    val selectedProducts = mutableListOf<ListedProductsItem>()
    val linkEvent = SingleLiveEvent<String>()
    val excelDownloading = SingleLiveEvent<ResponseBody>()
    val deleteSuccess = SingleLiveEvent<Boolean>()

    private fun postFilterParams(action: ProductFilterAction) {
        // Setting the value starts a new fetch through switchMap; because this uses setValue, it
        // must run on the main thread.
        paramsState.value = action.toListedProductsParams(
            pageIndex,
            sharedPreferences.getString("USER_TOKEN", ""),
            searchParam = searchQuery
        )
    }

    private fun fetchPagingData(params: ListedProductsUseCase.ListedProductsParams) =
        useCase.execute(params)


    fun hasSelectedProducts() = selectedProducts.isNotEmpty()
    fun hasDiscountChanged(): Boolean {
        // Ids are sorted before comparing so order does not matter, and null ids are dropped; for
        // example, current [3, 1] and last [1, 3] both become [3, 1], so the result is false.
        val currentIds = discountProducts.mapNotNull { it.id }.sortedDescending()
        val lastIds = lastDiscountProducts.mapNotNull { it.id }.sortedDescending()
        return currentIds != lastIds
    }

    private fun toDiscountItem(order: ListedProductsItem) = DiscountProductItem(
        order.productId,
        order.subject,
        order.stock
    )

    /**
     * Only the page and list are cleared; selections survive, unlike refresh.
     */
    fun resetPage() {
        pageIndex = 0
        listedProducts.value = emptyList()
    }

    fun reloadFiltered() {
        resetPage()
        postFilterParams(filterAction)
    }

    fun mergeLoadedProducts(data: List<ListedProductsItem>?) {
        val current = listedProducts.value?.toMutableList()
        val newItems = mutableListOf<ListedProductsItem>()

        // With a non-empty list, only products whose productId is not yet listed are appended;
        // current ids 1, 2 and incoming 2, 3 add only 3. An empty list takes data as it is, and a
        // null list stays null.
        if ((current?.size ?: 0) > 0) {
            data?.forEach { new ->
                if (current?.find { it.productId == new.productId } == null) {
                    newItems.add(new)
                }
            }
            if (newItems.size > 0)
                current?.addAll(newItems)
        } else {
            current?.addAll(data ?: emptyList())
        }

        current?.let {
            // Mark loaded items that are already chosen as discount products
            discountProducts.forEach { order ->
                it.find { it.productId == order.id }?.let { item ->
                    val updated = item.copy(isSelected = true)
                    // Only products not yet in selectedProducts are replaced and recorded, so
                    // merging later pages does not add duplicates.
                    if (selectedProducts.none { it1 -> it1.productId == item.productId }) {
                        it[it.indexOf(item)] = updated
                        selectedProducts.add(updated)
                    }
                }
            }

            // Items that match an earlier selection are marked in place, for instance when a
            // reload returns the same productId as a new object.
            it.forEach { order ->
                if (selectedProducts.any { it.productId == order.productId }) {
                    order.isSelected = true
                }
            }
            // Every row gets a divider except the last one.
            it.forEach { it.showBottomDivider = true }
            it.lastOrNull()?.showBottomDivider = false
        }

        listedProducts.value = current
    }

    fun setDiscountProducts(products: List<DiscountProductItem>) {
        // Appends without removing duplicates, while the snapshot is replaced by the new list.
        discountProducts.addAll(products)
        lastDiscountProducts = products
    }

    fun toggleSelection(item: ListedProductsItem) {
        val current = listedProducts.value?.toMutableList()
        val found = current?.find { it.productId == item.productId }
        if (current != null && found != null) {
            // A copy replaces the old item so the list holds a new object; the matching entries in
            // both selection lists are removed by productId.
            val updatedItem = found.copy(isSelected = !found.isSelected)
            current[current.indexOf(found)] = updatedItem

            if (!updatedItem.isSelected) {
                selectedProducts.remove(selectedProducts.find { it.productId == updatedItem.productId })
                discountProducts.remove(discountProducts.find { it.id == updatedItem.productId })
            } else {
                selectedProducts.add(updatedItem)
                discountProducts.add(toDiscountItem(updatedItem))
            }
        }
        listedProducts.value = current
    }

    fun nextPage() {
        // The pre-increment raises pageIndex before the copy, so from page 0 this requests page 1
        // and keeps all other parameters.
        paramsState.value = paramsState.value?.copy(page = ++pageIndex)
    }

    private fun updateSelection(order: ListedProductsItem) {
        if (order.isSelected) {
            selectedProducts.add(order)
            discountProducts.add(toDiscountItem(order))
        } else {
            selectedProducts.remove(selectedProducts.find { it.productId == order.productId })
            discountProducts.remove(discountProducts.find { it.id == order.productId })
        }
    }

    /**
     * Unlike resetPage, this also clears both selection lists before the deferred reload.
     */
    private fun refresh() {
        pageIndex = 0
        selectedProducts.clear()
        discountProducts.clear()
        listedProducts.value = emptyList()
        delayWithAction {
            reloadFiltered()
        }
    }

    fun deselectAll() {
        val current = listedProducts.value?.toMutableList()
        // The items themselves are changed, so the copied list shares them with the old value.
        current?.forEach { it.isSelected = false }
        listedProducts.value = current
        discountProducts.clear()
        selectedProducts.clear()
    }

    fun selectAll() {
        val current = listedProducts.value?.toMutableList()
        selectedProducts.clear()
        // The listed products are added again below; discount products not listed yet stay.
        discountProducts.removeAll { item -> current?.any { it.productId == item.id } == true }
        current?.forEach { order ->
            order.isSelected = true
            // updateSelection receives a selected copy and adds it to selectedProducts, with a
            // matching discount item.
            updateSelection(order.copy(isSelected = true))
        }
        listedProducts.value = current
    }

    fun search(query: String) {
        searchQuery = query
        pageIndex = 0
        listedProducts.value = emptyList()
        // Keeps the other fields of the last parameters; if none were posted yet, the value stays
        // null.
        paramsState.value = paramsState.value?.copy(page = pageIndex, searchParam = searchQuery)
    }

    fun fetchProductLinks() {
        viewModelScope.launch {
            flow {
                    // Each selected product is sent by its sale link, joined with commas.
                    emit(api.updateMultipleProducts(userToken, "linkProduct", selectedProducts.joinToString(",") { it.saleLink.toString() }))
            }.flowOnDispatcher().handleErrors().collect {
                // The status check ignores case; any other status leaves linkEvent unchanged.
                if (it.status?.lowercase() == "success") {
                    linkEvent.value = it.link
                }
            }
        }
    }

    fun fetchAccountInfo() {
        viewModelScope.launch {
            flow {
                    emit(api.getAccountInfo(userToken))
            }.flowOnDispatcher().handleErrors().collect {
                // The value is stored under "multipleCargoApp" as an Int before accountInfo is
                // replaced.
                it.multiple_cargo_app?.let {
                    sharedPreferences.edit().putInt("multipleCargoApp", it.toInt()).apply()
                }
                accountInfo = it
            }
        }
    }

    fun downloadExcel() {
        viewModelScope.launch {
            flow {
                    emit(api.updateMultipleProductsRaw(userToken, "downloadProduct", selectedProducts.joinToString(",") { it.saleLink.toString() }))
            }.flowOnDispatcher().handleErrors().collect {
                excelDownloading.value = it
            }
        }
    }

    fun deleteProducts() {
        viewModelScope.launch {
            flow {
                    // Deletion sends product ids rather than sale links.
                    emit(api.updateMultipleProducts(userToken, "removeProduct", selectedProducts.joinToString(",") { it.productId.toString() }))
            }.flowOnDispatcher().handleErrors().collect {
                if (it.status?.lowercase() == "success") {
                    // refresh clears the selections and reloads before deleteSuccess is raised.
                    refresh()
                    deleteSuccess.value = true
                }
            }
        }
    }
}
