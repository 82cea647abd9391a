/*
 * Backs a product detail screen: it loads one product, deletes products, fetches account info and
 * filters that account's variations. Detail and delete requests are params LiveData fed through
 * switchMap into their use cases, so a request runs only while its output is observed.
 * detailResult wraps the detail output and keeps its first product in detailProduct and
 * productsField. Account info is loaded through a flow and posted to accountInfo, which
 * filterVariations later reads. Delete and account calls use a token read once at construction,
 * while each detail request rereads it.
 */
package com.dorleren.hantal.goshopier.ui.productDetail

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.AccountInfo
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.Variation
import com.dorleren.hantal.goshopier.domain.usecase.DeleteProductUseCase
import com.dorleren.hantal.goshopier.domain.usecase.ProductDetailUseCase
import com.dorleren.hantal.goshopier.utils.extensions.flowOnDispatcher
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.AnalyticsLogger
import unnamed.ProductsResultState
import unnamed.ShopService
import unnamed.StatusException
import androidx.lifecycle.MutableLiveData

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    useCase: ProductDetailUseCase,
    deleteUseCase: DeleteProductUseCase,
    private val analyticsManager: AnalyticsLogger,
    private val sharedPreferences: SharedPreferences,
    private val api: ShopService
) : BaseViewModel() {
    private val productsField = ObservableField<ListedProductsItem>()
    private val productDetailParams = MutableLiveData<ProductDetailUseCase.ProductDetailParams>()
    /**
     * Each new productDetailParams value replaces the previous use-case call, so observers see
     * only the newest request's states.
     */
    private val productDetailOutput: LiveData<ProductsResultState> = productDetailParams.switchMap {
        useCase(it)
    }
    private var accountInfo = MutableLiveData<AccountInfo>()
    private val deleteProductParams = MutableLiveData<DeleteProductUseCase.DeleteProductParams>()
    private val deleteProductOutput: LiveData<StatusException> = deleteProductParams.switchMap {
        deleteUseCase(it)
    }
    /**
     * The product shown on the detail screen: the detail request's row once it has succeeded (or a
     * product handed back after an edit).
     */
    var detailProduct: ListedProductsItem? = null

    /** The detail request's result; a success first stores its product in [detailProduct]. */
    val detailResult: LiveData<ProductsResultState> = productDetailOutput.map { state ->
        if (state.isSuccess) {
            // Only the first listed product is used; an empty or missing list leaves detailProduct
            // and productsField unchanged. This runs only while detailResult is observed, not when
            // only getProductDetailOutput is observed.
            state.response?.listedProducts?.firstOrNull()?.let {
                detailProduct = it
                productsField.set(it)
            }
        }
        state
    }
    private var selectedProduct: ListedProductsItem? = null
    private var isPending: Boolean = false

    fun requestDelete(product: ListedProductsItem) {
        // Stored before posting so the delete output's observer can find the product through
        // getPendingDeleteProduct. A null productId is sent as a null id.
        pendingDeleteProduct = product
        deleteProductParams.postValue(
            DeleteProductUseCase.DeleteProductParams(
                userToken,
                product.productId?.toString()
            )
        )
    }
    fun getAccountInfoLiveData(): MutableLiveData<AccountInfo> {
        return accountInfo
    }

    fun getAccountInfo() {
        viewModelScope.launch {
            flow {
                emit(api.getAccountInfo(userToken))
            }
                .flowOnDispatcher()
                .handleErrors()
                .collect(object : FlowCollector<AccountInfo> {
                    override suspend fun emit(value: AccountInfo) {
                        // multipleCargoApp is written only when the account reports a value, but
                        // the account info is posted either way.
                        val multipleID: Int? = value.multiple_cargo_app?.toInt()
                        if (multipleID != null) {
                            sharedPreferences.edit {
                                putInt("multipleCargoApp", multipleID)
                            }
                        }
                        getAccountInfoLiveData().postValue(value)
                    }
                })
        }
    }

    fun getPendingDeleteProduct() = pendingDeleteProduct


    fun getDeleteProductOutput(): LiveData<StatusException> {
        return deleteProductOutput
    }


    fun getProductField() = productsField
    /**
     * Starts as null during construction; only requestDelete sets it.
     */
    private var pendingDeleteProduct: ListedProductsItem? = null
    fun getSelectedProduct() = selectedProduct
    fun isPendingState() = isPending
    fun getProductDetailOutput(): LiveData<ProductsResultState> = productDetailOutput

    fun filterVariations(
        selectedMainVariations: List<Int>?,
    ): List<Variation>? {
        // The first selected id picks the colour entries and the second picks the size entries.
        // Example: selections [3, 7] return the entries with id 3 followed by those with id 7.
        val colorList =
            accountInfo.value?.variationList?.filter { it.id == selectedMainVariations?.getOrNull(0) }
                ?.toMutableList()
        val sizeList =
            accountInfo.value?.variationList?.filter { it.id == selectedMainVariations?.getOrNull(1) }
                ?.toMutableList()

        // Both lists come from the same variationList, so both are null before account info has
        // loaded, and the result is then null.
        if (sizeList != null && colorList != null) {
            colorList.addAll(sizeList)
        }

        return colorList
    }

    fun getUserToken(): String {
        return userToken
    }

    fun setSelectedProduct(selectedProduct: ListedProductsItem?) {
        this.selectedProduct = selectedProduct
    }

    fun setPending(value: Boolean) {
        isPending = value
    }

    /**
     * Read once while the ViewModel is built, so requestDelete and getAccountInfo do not see a
     * token saved later. It is empty when no token is stored.
     */
    private val userToken: String = sharedPreferences.getString("USER_TOKEN", "") ?: ""

    fun requestProductDetail(productID: Int) {
        // Rereads the token on each call, unlike userToken, so a session saved after construction
        // is used here.
        productDetailParams.postValue(
            ProductDetailUseCase.ProductDetailParams(
                sharedPreferences.getString("USER_TOKEN", "") ?: "", productID
            )
        )
    }

}
