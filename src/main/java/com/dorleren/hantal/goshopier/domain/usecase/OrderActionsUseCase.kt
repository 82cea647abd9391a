package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import com.squareup.moshi.JsonClass
import unnamed.CloseOrderAction
import unnamed.CreateCargoCodeAction
import unnamed.CreateCargoCodeResult
import unnamed.ExportXlsxAltAction
import unnamed.OrderRepository
import unnamed.UseCase
import unnamed.map
import unnamed.pl2

class OrderActionsUseCase(private val repository: OrderRepository) : UseCase<CreateCargoCodeResult, OrderActionsUseCase.OrderActionParams, OrderRepository>() {
    override fun execute(params: Any?): LiveData<CreateCargoCodeResult> {

        // Null params or a null action reach the else branch; any other params type throws
        // ClassCastException.
        val orderActionParams = params as OrderActionParams?

        return when (orderActionParams?.action) {

            // Only action codes 0, 3 and 6 are handled.
            0 -> {
                val token = orderActionParams.token ?: ""
                // The nullable ids and cargoCompany are passed on unchecked, so nulls reach the
                // action.
                map(CreateCargoCodeAction(repository, token, orderActionParams.orderID, orderActionParams.cargoCompany, orderActionParams.cargoID).liveData) { it }
            }

            3 -> {
                val token = orderActionParams.token ?: ""
                map(CloseOrderAction(repository, token, orderActionParams.orderID).liveData) { it }
            }

            6 -> {
                val token = orderActionParams.token ?: ""
                map(ExportXlsxAltAction(repository, token, orderActionParams.orderID).liveData) { it }
            }

            // unknown action: empty result that never emits
            else -> {
                pl2()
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
