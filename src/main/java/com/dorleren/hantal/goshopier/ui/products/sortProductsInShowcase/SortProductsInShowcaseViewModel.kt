/*
 * Loads a shop's listed products page by page and sends the user's chosen order back to the
 * server. Setting paramsState starts a use-case request through switchMap, and its results are
 * exposed through listResultsView. loadFirstPage must set parameters before nextPage can advance.
 * Each page passed to reorderWithTopProduct is appended to allProducts as received, and to
 * products with one chosen item moved to the front. updateProducts sends the ids in products in
 * their current order and publishes the server's reply on transactionsState.
 */
package com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.MultiProductTransactionsResponse
import com.dorleren.hantal.goshopier.domain.usecase.ListedProductsUseCase
import com.dorleren.hantal.goshopier.domain.usecase.ListedProductsUseCase.ListedProductsParams
import com.dorleren.hantal.goshopier.utils.extensions.flowOnDispatcher
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ProductsResultState
import unnamed.ShopService
import unnamed.SingleLiveEvent

@HiltViewModel
class SortProductsInShowcaseViewModel @Inject constructor(
    private val useCase: ListedProductsUseCase,
    private val sharedPreferences: SharedPreferences,
    private val api: ShopService
) : BaseViewModel() {

    val userToken = sharedPreferences.getString("USER_TOKEN","") ?: ""
    /**
     * The page to request: loadFirstPage sends its current value, and nextPage raises it by one
     * before use.
     */
    private var pageNumber : Int = 0
    private val paramsState = MutableLiveData<ListedProductsParams>()
    val listResultsView: LiveData<ProductsResultState>
    /**
     * Each new params value drops the previous request's LiveData, so only the latest request's
     * results reach listResultsView.
     */
    private val listResults : LiveData<ProductsResultState>  = paramsState.switchMap {
        useCase.execute(it)
    }

    init {
        // Expose the switch-mapped results to the view
        listResultsView = listResults
    }

    val products = mutableListOf<ListedProductsItem>()
    val allProducts = arrayListOf<ListedProductsItem>()

    var transactionsState = SingleLiveEvent<MultiProductTransactionsResponse>()
        private set

    /**
     * Moves the item whose productId matches topProductItemId to the front of this batch only,
     * because both lists are appended to rather than replaced; for example, ids [3,5,7] with 5
     * give [5,3,7]. With no match, the null placeholder is dropped and the order stays as it was.
     */
    fun reorderWithTopProduct(productList: List<ListedProductsItem>, topProductItemId: Int?) {
        val topProduct = productList.find { it.productId == topProductItemId }
        val restProducts = productList.filter { it.productId != topProductItemId }
        val reorderedList = listOf(topProduct) + restProducts
        allProducts.addAll(productList)
        products.addAll(reorderedList.filterNotNull().toMutableList())
    }

     /**
      * True when products already run newest listingTime first. The stable sort keeps ties in
      * place, and an empty list counts as sorted.
      */
     fun isSorted(): Boolean {
        val sortedList = products.toMutableList()
        sortedList.sortByDescending { it.listingTime }
        return sortedList == products
    }

    fun nextPage() {
        // The page only advances when parameters have already been set
        paramsState.value = paramsState.value?.copy(page = ++pageNumber)
    }

    fun sortProducts(){
        products.sortByDescending { it.listingTime }
    }

    fun loadFirstPage() {
        // The showcase's order: by the products' priority (priorityOrder), then newest first.
        paramsState.value = ListedProductsParams(userToken, pageNumber, priorityOrder = 1)
    }

    fun updateProducts() {
        viewModelScope.launch {
            flow<MultiProductTransactionsResponse>{
                // The ids are joined in the list's current order, for example "5,3,7", so this
                // order is what the server receives.
                val combinedProductIds= products.joinToString(",") { item ->
                    item.productId.toString()
                }
                // An order equal to the listing-date order resets the shop's priorities.
                val response = api.updateMultipleProducts(
                    userToken,
                    "sortProduct",
                    combinedProductIds,
                    resetPriority = isSorted())

                emit(response)
            }.flowOnDispatcher().handleErrors().collect{
                transactionsState.value = it
            }
        }
    }
}
