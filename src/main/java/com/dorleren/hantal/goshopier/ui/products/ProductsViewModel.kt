/*
 * Holds the state behind the product list screen and runs its requests. Each reloadProducts or
 * nextPage call builds list parameters from filterAction, offset and searchQuery and sets
 * listParams, and productsResult then switches to the use case's LiveData for them. Deleting a
 * product, changing its visibility and fetching account info or a notification call ShopService
 * directly in viewModelScope and report through SingleLiveEvent fields, MutableLiveData or
 * callbacks. removeProduct and updateEmptyState keep products, the last result's count and
 * emptyState in step with what the screen shows.
 */
package com.dorleren.hantal.goshopier.ui.products

import android.content.SharedPreferences
import android.os.Parcelable
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.actions.ProductFilterAction.Companion.toListedProductsParams
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants.ProductEmptyState
import com.dorleren.hantal.goshopier.domain.model.AccountInfo
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.NotificationItem
import com.dorleren.hantal.goshopier.domain.model.NotificationsResponse
import com.dorleren.hantal.goshopier.domain.model.ProductDeleteResponse
import com.dorleren.hantal.goshopier.domain.usecase.DeleteProductUseCase
import com.dorleren.hantal.goshopier.domain.usecase.DeleteProductUseCase.DeleteProductParams
import com.dorleren.hantal.goshopier.domain.usecase.ListedProductsUseCase
import com.dorleren.hantal.goshopier.domain.usecase.ListedProductsUseCase.ListedProductsParams
import com.dorleren.hantal.goshopier.domain.usecase.ProductDetailUseCase
import com.dorleren.hantal.goshopier.domain.usecase.ProductDetailUseCase.ProductDetailParams
import com.dorleren.hantal.goshopier.utils.AppDataProvider
import com.dorleren.hantal.goshopier.utils.extensions.catchErrors
import com.dorleren.hantal.goshopier.utils.extensions.exponentialBackOff
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dorleren.hantal.goshopier.utils.domain.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionDefaults
import unnamed.AnalyticsLogger
import unnamed.DerivedState
import unnamed.ParamsMapper
import unnamed.ProductsResultState
import unnamed.ShopService
import unnamed.SingleLiveEvent
import unnamed.UpdateProductResource
import androidx.lifecycle.MutableLiveData
import java.util.Locale

@HiltViewModel
class ProductsViewModel @Inject constructor(
    productDetailUseCase: ProductDetailUseCase,
    listedProductsUseCase: ListedProductsUseCase,
    deleteProductUseCase: DeleteProductUseCase,
    firebaseAnalyticsLogger: AnalyticsLogger,
    val preferences: SharedPreferences,
    actionDefaults: ActionDefaults,
    dataProvider: AppDataProvider,
    private val remoteApi: ShopService
) : BaseViewModel() {

    /**
     * Read once when the view model is built and used by getAccountInfo and getNotificationItem;
     * loadPage, deleteProduct and runAction read the preference again on each call.
     */
    private val userToken: String = preferences.getString("USER_TOKEN", "") ?: ""

    var productName = ""

    private val listParams = MutableLiveData<ListedProductsParams>()

    /**
     * Every new listParams value replaces the observed source with a fresh use-case LiveData, so
     * only the latest request's result reaches observers.
     */
    val productsResult = listParams.switchMap { productsParams ->
        listedProductsUseCase.execute(productsParams)
    }

    /**
     * Cleared by reloadProducts and edited by removeProduct; updateEmptyState decides between
     * NOTHING and an empty state by whether this list is empty.
     */
    val products = ArrayList<ListedProductsItem>()

    init {
        // Built but not kept or observed
        MutableLiveData<DeleteProductParams>().switchMap {
            deleteProductUseCase.execute(it)
        }
    }

    val detailParams = MutableLiveData<ProductDetailParams>()

    /**
     * The use case's result for each detailParams value is copied into this DerivedState through
     * an observer that stays attached for the view model's lifetime.
     */
    val detailResult = DerivedState<ProductsResultState>().apply {
        detailParams.switchMap {
            productDetailUseCase.execute(it)
        }.observeForever { value = it }
    }

    /**
     * Null when updateEmptyState finds no products, no search, no extra filters and a stockFilter
     * outside 0 to 2.
     */
    val emptyState = MutableLiveData<ProductEmptyState?>()

    var filterAction = ProductFilterAction()

    /**
     * Read by updateEmptyState: 0 maps to ALL, 1 to IN_STOCK, 2 to SOLD_OUT, any other value to no
     * state.
     */
    var stockFilter = 0

    /**
     * Set by runAction to the product whose status is changing and cleared by removeProduct.
     */
    var selectedProduct: ListedProductsItem? = null

    var pageIndex = 0
    /**
     * Page counter passed to toListedProductsParams: 0 after reloadProducts, then raised by one
     * with each nextPage call.
     */
    var offset = 0

    var searchQuery: String? = null

    /** The search row's previous text, which the next text is judged against. */
    var pendingQuery: String? = null

    init {
        firebaseAnalyticsLogger.analytics.logEvent("products", null)
    }

    // 0: no stock range, 2: only out of stock, 1: any other range
    fun getFilterCategory(): Int {
        // For example, minStock 0 with maxStock null gives 0, minStock null with maxStock 0 gives
        // 2, and minStock 1 with maxStock null gives 1.
        return when (Pair(filterAction.minStock, filterAction.maxStock)) {
            Pair(null, null), Pair(0, null) -> 0
            Pair(null, 0), Pair(0, 0) -> 2
            else -> 1
        }
    }

    /**
     * The callback runs after accountInfo is set, once for each value the flow delivers.
     */
    fun getAccountInfo(callback: () -> Unit) {
        viewModelScope.launch {
            flow<AccountInfo> {
                emit(remoteApi.getAccountInfo(userToken))
            }.catchErrors()
                .exponentialBackOff()
                .collect { i ->
                    accountInfo.value = i
                    callback()
                }
        }
    }

    val deleteResult = SingleLiveEvent<ProductDeleteResponse?>()

    val accountInfo = MutableLiveData<AccountInfo>()

    /**
     * Resets the counter and clears the local list before asking again, so the next result starts
     * from the first page.
     */
    fun reloadProducts() {
        offset = 0
        products.clear()
        loadPage()
    }

    /** Asks for the page after the last one loaded, with the same filter and search. */
    fun nextPage() {
        // After reloadProducts and two nextPage calls, offset is 2.
        offset++
        loadPage()
    }

    private fun loadPage() {
        // The search text is lowercased with Turkish rules, so "I" becomes a dotless "ı" instead
        // of "i".
        listParams.setValue(
            filterAction.toListedProductsParams(
                offset,
                preferences.getString("USER_TOKEN", ""),
                searchQuery?.lowercase(Locale("tr", "TR"))
            )
        )
    }

    /**
     * Returns the item's index before removal, or null if no product with that productId is in the
     * list; with products A, B, C, removing B returns 1.
     */
    fun removeProduct(item: ListedProductsItem): Int? {
        val foundItem = products.find { product -> product.productId == item.productId }
        var itemIndex: Int? = null
        foundItem?.let {
            itemIndex = products.indexOf(it)
            products.remove(it)
        }
        // The matching entry in the last result is marked by nulling its productId rather than
        // removed, and the count falls by one but never below zero.
        productsResult.value?.response?.listedProducts?.find {
            it.productId == item.productId
        }?.let { listed ->
            listed.productId = null
            productsResult.value?.response?.productCount?.let { count ->
                if (count > 0) {
                    productsResult.value?.response?.productCount = count - 1
                }
            }
        }

        // The new last row loses its bottom divider, so the list still ends without one after its
        // last row is removed.
        products.lastOrNull()?.let {
            it.showBottomDivider = false
        }

        selectedProduct = null

        return itemIndex
    }

    /**
     * The reply lands in deleteResult; removing the row from the list is left to removeProduct.
     */
    fun deleteProduct(product: ListedProductsItem) {
        viewModelScope.launch {
            flow<ProductDeleteResponse> {
                val token = preferences.getString("USER_TOKEN", "") ?: ""
                val params = DeleteProductParams(
                    token,
                    product.productId?.toString()
                )
                val mapOfStringToObject = ParamsMapper.toMap(params)
                emit(remoteApi.deleteProductSuspend(token, mapOfStringToObject))
            }.catchErrors()
                .exponentialBackOff()
                .collect { i -> deleteResult.value = i }
        }
    }

    /** The row menu's status change: the reply to its save, the changed product kept as [selectedProduct]. */
    val statusResult = SingleLiveEvent<UpdateProductResource>()

    /**
     * The row menu's status change (the first commit's case 8 for a product without stock): the one
     * status a product holds, its shop visibility (isPrivate 1: hidden), is switched and saved as
     * the product form saves it (editProduct.php with the product's fields); the row takes it once saved.
     */
    fun runAction(product: ListedProductsItem) {
        val token = preferences.getString("USER_TOKEN", "") ?: ""
        // Any isPrivate value other than 1 switches to 1; the copy keeps the shown product
        // unchanged until the save succeeds.
        val changed = product.copy(isPrivate = if (product.isPrivate == 1) 0 else 1)
        selectedProduct = product
        viewModelScope.launch {
            statusResult.value = try {
                val fields = ParamsMapper.toMap(changed.toListedProductParams(token))
                // The blocking call runs on the IO dispatcher, and the result is assigned to
                // statusResult after returning to viewModelScope's dispatcher.
                val response = withContext(Dispatchers.IO) { remoteApi.editProduct(token, fields).blockingGet() }
                // The row's own product takes the new value only when the reply's status matches
                // Status.SUCCESS; any reply that arrives is still reported as SUCCESS.
                if (response.status == Status.SUCCESS.value) product.isPrivate = changed.isPrivate
                UpdateProductResource(Status.SUCCESS, null, response)
            } catch (e: Exception) {
                UpdateProductResource(Status.ERROR, e.message)
            }
        }
    }

    fun getNotificationItem(id: String, callback: (item: NotificationItem?) -> Unit) {
        viewModelScope.launch {
            flow<NotificationsResponse> {
                emit(remoteApi.getNotifications(userToken, id))
            }.catchErrors()
                .exponentialBackOff()
                .collect { notificationsResponse ->
                    val notification = notificationsResponse.notifications?.firstOrNull()
                    // Passes null when the reply has no notifications list or the list is empty.
                    callback(notification)
                }
        }

    }

    fun updateEmptyState() {
        // A stockFilter outside 0 to 2 gives null here.
        val filterState =
            when (stockFilter) {
                0 -> {
                    ProductEmptyState.ALL
                }
                1 -> {
                    ProductEmptyState.IN_STOCK
                }
                2 -> {
                    ProductEmptyState.SOLD_OUT
                }
                else -> {
                    null
                }
            }

        if (products.isEmpty()) {
            when {
                // A search text takes priority over any filter when choosing the empty state.
                !searchQuery.isNullOrEmpty() -> {
                    emptyState.value = ProductEmptyState.SEARCH
                }
                // True only when the filter holds nothing beyond the stock range the current stock
                // tab implies; for example, stockFilter 1 with minStock 1, maxStock null and every
                // other field unset gives IN_STOCK.
                filterAction.run {
                    minPrice == null &&
                            maxPrice == null &&
                            when (filterState) {
                                ProductEmptyState.IN_STOCK -> {
                                    (minStock == 1 && maxStock == null) ||
                                            (minStock == null && maxStock == null)
                                }
                                ProductEmptyState.SOLD_OUT -> {
                                    (minStock == null && maxStock == 0) ||
                                            (minStock == null && maxStock == null)
                                }
                                else -> {
                                    minStock == null && maxStock == null
                                }
                            } &&
                            categories.isEmpty() &&
                            startDate == null &&
                            endDate == null &&
                            cargoType == null &&
                            variations.isEmpty() &&
                            !option &&
                            other.isEmpty() &&
                            sort == null &&
                            currency == null
                } -> {
                    emptyState.value = filterState
                }
                else -> {
                    // Any other filter field that is set, or a stock range that does not fit the
                    // tab, shows the filter empty state.
                    emptyState.value = ProductEmptyState.FILTER
                }
            }
        } else {
            // Products are shown, so no empty state is needed.
            emptyState.value = ProductEmptyState.NOTHING
        }
    }

    /**
     * Kept in the view model so the list's saved position lasts as long as the view model.
     */
    var savedListState: Parcelable? = null


}
