/*
 * Runs one of three order actions against ShopService, chosen by the action code in the params,
 * and reports the result as LiveData. Each known action builds a lambda that run invokes inside a
 * liveData coroutine on the given dispatcher, which is Dispatchers.IO unless invoke supplies
 * another. Observers get LOADING, then SUCCESS with the returned CreateCargoCode or ERROR with the
 * exception message.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.domain.model.CreateCargoCode
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import unnamed.CreateCargoCodeResult
import unnamed.ShopService
import unnamed.UseCase

class OrderActionsUseCase @Inject constructor(private val repository: ShopService) : UseCase<CreateCargoCodeResult, OrderActionsUseCase.OrderActionParams, ShopService>() {
    override fun execute(params: OrderActionParams?): LiveData<CreateCargoCodeResult> = execute(params, Dispatchers.IO)

    /**
     * Same as execute but with a caller-chosen dispatcher: useCase(params, Dispatchers.Default)
     * runs the blocking call there.
     */
    operator fun invoke(params: OrderActionParams?, dispatcher: CoroutineDispatcher): LiveData<CreateCargoCodeResult> =
        execute(params, dispatcher)

    /** LOADING, then SUCCESS with the server's answer, or ERROR with the failure's message. */
    private fun run(dispatcher: CoroutineDispatcher, call: () -> Single<CreateCargoCode>): LiveData<CreateCargoCodeResult> =
        liveData(dispatcher) {
            emit(CreateCargoCodeResult(Status.LOADING, null, null))
            emit(
                try {
                    // The lambda runs here, so the repository call and blockingGet run on the
                    // liveData dispatcher; no status field is checked, and any returned value
                    // counts as SUCCESS.
                    CreateCargoCodeResult(Status.SUCCESS, null, call().blockingGet())
                } catch (e: Exception) {
                    CreateCargoCodeResult(Status.ERROR, e.message, null)
                }
            )
        }

    private fun execute(params: OrderActionParams?, dispatcher: CoroutineDispatcher): LiveData<CreateCargoCodeResult> {

        // Null params or a null action reach the else branch.
        val orderActionParams = params

        // Action 3 with orderID null, for example, calls changeShippingAddress(token, "").
        return when (orderActionParams?.action) {

            0 -> {
                val token = orderActionParams.token ?: ""
                // A null cargoCompany is passed on (left out of the form); null ids are sent empty.
                run(dispatcher) { repository.completeOrder(token, orderActionParams.orderID ?: "", orderActionParams.cargoCompany, orderActionParams.cargoID ?: "") }
            }

            3 -> {
                val token = orderActionParams.token ?: ""
                run(dispatcher) { repository.changeShippingAddress(token, orderActionParams.orderID ?: "") }
            }

            6 -> {
                val token = orderActionParams.token ?: ""
                run(dispatcher) { repository.deleteCargoCode(token, orderActionParams.orderID ?: "") }
            }

            // unknown action: empty result that never emits
            else -> {
                MutableLiveData()
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class OrderActionParams(
            @Transient val action: Int? = null,
            @Transient val token: String? = "",
            val orderID: String? = null,
            val cargoCompany: Int? = null,
            val cargoID: String? = null,
            val type: Int? = null
    ) : UseCase.Params()
}
