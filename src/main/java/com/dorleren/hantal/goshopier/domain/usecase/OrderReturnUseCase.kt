package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.o

import unnamed.BaseUseCase
import unnamed.JsonModel
import unnamed.LiveDataMapper
import unnamed.MapperFunction
import unnamed.OrderRepository
import unnamed.OrderReturnResource
import unnamed.OrderReturnViewState
import unnamed.ParamsMapper

class OrderReturnUseCase(private val repository: OrderRepository) : BaseUseCase<OrderReturnViewState, OrderReturnUseCase.OrderReturnParams, OrderRepository>() {

    /**
     * params must be non-null. A null token becomes an empty string, but a null params throws
     * NullPointerException at the map step.
     */
    override fun execute(params: OrderReturnParams?): o<OrderReturnViewState> {
        val token = params?.token ?: ""
        // The params are sent to the repository as a map of request fields
        val map = ParamsMapper.toMap(params!!)
        return LiveDataMapper.map(OrderReturnResource(repository, token, map).liveData, MapperFunction(this, 25))
    }

    /**
     * Every field defaults to null. token is transient, so it never appears in the JSON.
     */
    @JsonModel(generateAdapter = true)
    data class OrderReturnParams(
        @Transient override val token: String? = "",
        val orderId: String? = null,
        val fullRefund: Int? = null,
        val refundValue: Float? = null,
        val noteToBuyer: String? = null
    ) : BaseUseCase.Params()
}
