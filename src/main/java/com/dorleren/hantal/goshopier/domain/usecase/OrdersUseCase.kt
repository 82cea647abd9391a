package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.o

import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState

import unnamed.BaseUseCase
import unnamed.JsonModel
import unnamed.LiveDataMapper
import unnamed.OrderRepository
import unnamed.OrdersMapperFunction
import unnamed.OrdersResource
import unnamed.ParamsMapper

class OrdersUseCase(private val repository: OrderRepository) : BaseUseCase<OrdersViewState, OrdersUseCase.OrdersParams, OrderRepository>(){

    /**
     * params must be non-null: a null params throws NullPointerException at the map step. A null
     * token is sent as an empty string.
     */
    override fun execute(params: OrdersParams?): o<OrdersViewState> {
        val token = params?.token ?: ""
        // The params are sent to the repository as a map of request fields
        val map = ParamsMapper.toMap(params!!)
        return LiveDataMapper.map(OrdersResource(repository, token, map).liveData, OrdersMapperFunction(this, 3))
    }

    @JsonModel(generateAdapter = true)
    data class OrdersParams(
        @Transient override val token: String? = "",
        val orderID: String? = null,
        val page: Int? = null,
        val searchParam: String? = null,
        val statusFilter: Int? = null,
        val dateTimeStartFilter: String? = null,
        val dateTimeEndFilter: String? = null,
        val minPriceFilter: Float? = null,
        val maxPriceFilter: Float? = null,
        val dateTimeOrder: Int? = null,
        val priceOrder: Int? = null,
        val unsent_cargoes: Int? = null
    ) : BaseUseCase.Params() {
        /**
         * Returns a copy with only page replaced, keeping token and every filter. Passing null
         * clears the page.
         */
        fun withPage(page: Int?) = copy(page = page)
    }
}
