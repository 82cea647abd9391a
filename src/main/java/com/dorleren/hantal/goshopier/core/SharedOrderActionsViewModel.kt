/*
 * Runs the close, refund and shipping-code requests for one order and publishes each server reply
 * as a one-shot event. Each public method starts its own coroutine in viewModelScope, so work
 * still running is cancelled when the view model is cleared. Every request is wrapped in a flow so
 * that the exponentialBackOff and catchErrors extensions can be applied before collecting. Results
 * land in the mutable event holders, and screens observe them through the read-only LiveData
 * getters.
 */
package com.dorleren.hantal.goshopier.core

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.domain.model.CargoCode
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import com.dorleren.hantal.goshopier.domain.model.CreateCargoCode
import com.dorleren.hantal.goshopier.domain.model.RefundResponse
import com.dorleren.hantal.goshopier.domain.model.SetResponse
import com.dorleren.hantal.goshopier.domain.usecase.OrderReturnUseCase
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState
import com.dorleren.hantal.goshopier.utils.extensions.catchErrors
import com.dorleren.hantal.goshopier.utils.extensions.exponentialBackOff
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.MutableLiveEvent
import unnamed.ParamsMapper
import unnamed.ShopService

/**
 * The actions on one order that the orders list and the order detail share (activity-scoped):
 * close, refund, contracted shipping codes.
 */
@HiltViewModel
class SharedOrderActionsViewModel @Inject constructor(
    val orderRepository: ShopService,
    preferences: SharedPreferences
) : BaseViewModel() {

    /**
     * Read once when the view model is created, so a token saved afterwards is not seen by this
     * instance.
     */
    val userToken: String = preferences.getString("USER_TOKEN", "") ?: ""

    /**
     * Each private-style event holder is exposed read-only by a matching getter below.
     */
    val _closeOrderResult = MutableLiveEvent<SetResponse>()

    val _refundResult = MutableLiveEvent<RefundResponse>()

    val _refundTypeState = MutableLiveEvent<Constants.RefundType>()

    val _createCargoCodeResult = MutableLiveEvent<CreateCargoCode>()

    val _cargoCodeResult = MutableLiveEvent<CargoCode>()

    val closeOrderResult: LiveData<SetResponse> get() = _closeOrderResult
    val refundResult: LiveData<RefundResponse> get() = _refundResult
    val refundTypeState: LiveData<Constants.RefundType> get() = _refundTypeState
    val createCargoCodeResult: LiveData<CreateCargoCode> get() = _createCargoCodeResult
    val cargoCodeResult: LiveData<CargoCode> get() = _cargoCodeResult

    /**
     * A null orderId is sent as an empty string, while type is passed on unchanged, null included.
     */
    fun cargoDetails(
        orderId: String?,
        type: Int?
    ) {
        viewModelScope.launch {
            // The request runs inside the flow body, so it is made again each time the flow is
            // collected.
            flow {
                val response = orderRepository.getCargoCodeSuspend(
                    userToken, orderId.orEmpty(), type

                )
                emit(response)
            }
                .exponentialBackOff()
                .catchErrors()
                .collect { result ->
                    _cargoCodeResult.value = result
                }
        }
    }

    /**
     * Unlike the other methods, orderId is passed through as is, and the final argument is always
     * null.
     */
    fun closeOrder(
        orderId: Int?,
        cargoCompany: Int?,
        cargoId: String?
    ) {
        viewModelScope.launch {
            flow {
                val response = orderRepository.completeMultipleOrders(
                    userToken,
                    orderId,
                    cargoCompany,
                    cargoId,
                    null
                )
                emit(response)
            }
                .exponentialBackOff()
                .catchErrors()
                .collect { result ->
                    _closeOrderResult.value = result
                }
        }
    }

    /**
     * A company without an id is sent as -1 instead of failing locally.
     */
    fun createContractedCargoCode(
        orderId: String?,
        company: CargoCompany,
        type: Int
    ) {
        viewModelScope.launch {
            flow {
                val response = orderRepository.createCargoCodeSuspend(
                    userToken,
                    orderId.orEmpty(),
                    company.id ?: -1,
                    type
                )
                emit(response)
            }
                .exponentialBackOff()
                .catchErrors()
                .collect { result ->
                    _createCargoCodeResult.value = result
                }
        }
    }

    /**
     * The chosen type is published before the DEFAULT check, so observers learn of it even when no
     * request follows.
     */
    fun refundOrder(
        orderDetailMoreRefundState: OrderDetailMoreRefundState
    ) {
        _refundTypeState.value =
            orderDetailMoreRefundState.type
        val type =
            orderDetailMoreRefundState.type

        // DEFAULT means nothing was selected, so no request is sent.
        if (type == Constants.RefundType.DEFAULT) {
            return
        }
        val orderNo =
            orderDetailMoreRefundState.orderNo
        // FULL and CANCELLED both count as a full refund (1); every other non-DEFAULT type counts
        // as partial (0).
        val isFull =
            if (type == Constants.RefundType.FULL || type == Constants.RefundType.CANCELLED) 1 else 0
        // A null refundAmount stays null, so the amount field may be missing from the request.
        val amount =
            orderDetailMoreRefundState.refundAmount?.toFloat()
        val description =
            orderDetailMoreRefundState.note

        val params = OrderReturnUseCase.OrderReturnParams(
            token = userToken,
            orderId = orderNo,
            fullRefund = isFull,
            refundValue = amount,
            noteToBuyer = description
        )
        // The token appears both in this map and as the first argument of the call below.
        val map = ParamsMapper.toMap(params)

        viewModelScope.launch {
            flow {
                val response = orderRepository.refundOrderSuspend(userToken, map)
                emit(response)
            }
                .exponentialBackOff()
                .catchErrors()
                .collect { result ->
                    _refundResult.value = result
                }
        }
    }


}
