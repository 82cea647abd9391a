/*
 * Sends an order refund request through ShopService and exposes the result as LiveData. The
 * request fields come from OrderReturnParams as a map, and the token travels separately from them.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.BaseUseCase
import unnamed.OrderReturnViewState
import unnamed.ParamsMapper
import unnamed.ShopService

class OrderReturnUseCase @Inject constructor(private val repository: ShopService) : BaseUseCase<OrderReturnViewState, OrderReturnUseCase.OrderReturnParams, ShopService>() {

    /**
     * The token and map are built eagerly when execute is called, not when the LiveData becomes
     * active. A null params throws at the !! right away instead of producing an ERROR state.
     */
    override fun execute(params: OrderReturnParams?): LiveData<OrderReturnViewState> {
        // A null token becomes ""; there is no fallback to stored preferences here.
        val token = params?.token ?: ""
        // The params are sent to the repository as a map of request fields
        val map = ParamsMapper.toMap(params!!)
        // refund.php: LOADING first, then SUCCESS with the reply when the server answers
        // "Success", ERROR (with its errorText) otherwise.
        return liveData {
            emit(OrderReturnViewState(Status.LOADING, null))
            val state = try {
                // Network or parse failures thrown by the blocking call end up in the catch below.
                val response = withContext(Dispatchers.IO) { repository.refundOrder(token, map).blockingGet() }
                if (response.status == Status.SUCCESS.value) OrderReturnViewState(Status.SUCCESS, null, response)
                else OrderReturnViewState(Status.ERROR, response.errorText, response)
            } catch (e: Exception) {
                // No response is attached when an exception occurred.
                OrderReturnViewState(Status.ERROR, e.message)
            }
            emit(state)
        }
    }

    @JsonClass(generateAdapter = true)
    data class OrderReturnParams(
        @Transient override val token: String? = "",
        val orderId: String? = null,
        val fullRefund: Int? = null,
        val refundValue: Float? = null,
        val noteToBuyer: String? = null
    ) : BaseUseCase.Params()
}
