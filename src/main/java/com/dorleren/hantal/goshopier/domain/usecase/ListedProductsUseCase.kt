package com.dorleren.hantal.goshopier.domain.usecase

import unnamed.JsonModel
import unnamed.ProductsFetchTask
import unnamed.ProductsResultState
import unnamed.ResultHolder
import unnamed.UseCase
import unnamed.ValueLiveData
import unnamed.asMap
import unnamed.map

class ListedProductsUseCase(private val repository : ResultHolder) : UseCase<ProductsResultState,ListedProductsUseCase.ListedProductsParams,ResultHolder>() {
    /**
     * A null param starts no fetch and yields an empty ValueLiveData. A null token is passed on as
     * an empty string.
     */
    override fun execute(param: ListedProductsParams?) = param?.let {
        ProductsFetchTask(repository,it.token.orEmpty(),it.asMap()).result.map{pr -> pr.asResponse()}
    }?: ValueLiveData()

    @JsonModel(generateAdapter = true)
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
