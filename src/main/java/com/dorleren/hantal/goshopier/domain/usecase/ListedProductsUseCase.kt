/*
 * Runs one product-listing request and reports its progress as a LiveData of ProductsResultState.
 * execute wraps the blocking ShopService call in a liveData block that emits a loading state and
 * then one final state. ListedProductsParams carries the paging, order and filter values, keeps
 * the token out of its JSON, and sends the token on its own.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ParamsMapper
import unnamed.ProductsResultState
import unnamed.ShopService
import unnamed.UseCase

class ListedProductsUseCase @Inject constructor(private val repository : ShopService) : UseCase<ProductsResultState,ListedProductsUseCase.ListedProductsParams,ShopService>() {
    /**
     * A null param starts no fetch and yields an empty LiveData. A null token is passed on as
     * an empty string. listedProductsv2.php: LOADING first, then SUCCESS with the response when
     * the server answers "Success", ERROR (with its message) otherwise.
     */
    override fun execute(param: ListedProductsParams?): LiveData<ProductsResultState> = param?.let {
        // The block runs only once the LiveData has an active observer. Each execute call builds a
        // new LiveData, so every call makes its own request.
        liveData {
            emit(ProductsResultState(Status.LOADING, null))
            val state = try {
                // blockingGet blocks its thread, so it runs on the IO dispatcher, and any error it
                // throws lands in the catch below.
                val response = withContext(Dispatchers.IO) { repository.listProductsV2(it.token.orEmpty(), ParamsMapper.toMap(it)).blockingGet() }
                if (response.status == Status.SUCCESS.value) ProductsResultState(Status.SUCCESS, null, response)
                else ProductsResultState(Status.ERROR, response.errorText, response)
            } catch (e: Exception) {
                // Any exception becomes ERROR with no response attached, and the message passed on
                // may be null.
                ProductsResultState(Status.ERROR, e.message)
            }
            emit(state)
        }
    }?: androidx.lifecycle.MutableLiveData()

    @JsonClass(generateAdapter = true)
    data class ListedProductsParams(
        @Transient val token : String? = "",
        val page:Int? = 0,
        val searchParam : String? = null,
        val productNameOrder : Int? = null,
        val productPriceOrder : Int? = null,
        val productStockOrder : Int? = null,
        val listingDateTimeOrder : Int? = null,
        val productID : Int? = null,
        val listingDateTimeMinFilter : String? = null,
        val listingDateTimeMaxFilter : String? = null,
        val cargoTypeFilter : Int? = null,
        val categoryFilter : String? = null,
        val discountProductsFilter : Int? = null,
        val specialProductsFilter : Int? = null,
        val maxStockFilter : Int? = null,
        val minStockFilter : Int? = null,
        val maxPriceFilter : Int? = null,
        val minPriceFilter : Int? = null,
        val priorityOrder : Int? = null,
        val optionFilter : Int? = null,
        val variationFilter : String? = null,
        val currency : Int? = null,
        val refPage : String? = null,
        val productIds : String? = null):UseCase.Params()
}
