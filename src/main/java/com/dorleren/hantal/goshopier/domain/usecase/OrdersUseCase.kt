/*
 * Loads orders through ShopService as LiveData. OrdersParams, with paging, search, status, date
 * and price filters and sort flags, becomes a request map, and the token is passed separately.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BaseUseCase
import unnamed.ParamsMapper
import unnamed.ShopService

class OrdersUseCase @Inject constructor(private val repository: ShopService) : BaseUseCase<OrdersViewState, OrdersUseCase.OrdersParams, ShopService>(){

    /**
     * The token and map are built eagerly when execute is called. A null params throws at the !!
     * at that point instead of producing an ERROR state.
     */
    override fun execute(params: OrdersParams?): LiveData<OrdersViewState> {
        val token = params?.token ?: ""
        // The params are sent to the repository as a map of request fields
        val map = ParamsMapper.toMap(params!!)
        // orders.php: LOADING first, then SUCCESS with the response when the server answers
        // "Success", ERROR (with its message) otherwise.
        return liveData {
            emit(OrdersViewState(Status.LOADING, null))
            val state = try {
                val response = withContext(Dispatchers.IO) { repository.getOrders(token, map).blockingGet() }
                if (response.status == Status.SUCCESS.value) OrdersViewState(Status.SUCCESS, null, response)
                else OrdersViewState(Status.ERROR, response.errorText, response)
            } catch (e: Exception) {
                // Exceptions from the call become ERROR with the exception's message and no
                // response.
                OrdersViewState(Status.ERROR, e.message)
            }
            emit(state)
        }
    }

    @JsonClass(generateAdapter = true)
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
        @Json(name = "unsent_cargoes") val unsentCargoes: Int? = null
    ) : BaseUseCase.Params() {
        /**
         * Returns a new params object with only page replaced; token and all filters carry over,
         * and the original is left unchanged.
         */
        fun withPage(page: Int?) = copy(page = page)
    }
}
