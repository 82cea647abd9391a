/*
 * Holds the orders shown on the bulk close screen and sends the request that closes them.
 * addOrders merges incoming orders into orderList and sets the divider flags. orderClose(List)
 * keeps only the orders that have shipping data and builds an OrderCompleteRequest.
 * orderClose(request) sends that request with the stored user token and posts the reply to
 * completeResult.
 */
package com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.SetResponse
import com.dorleren.hantal.goshopier.domain.model.request.OrderCompleteItem
import com.dorleren.hantal.goshopier.domain.model.request.OrderCompleteRequest
import com.dorleren.hantal.goshopier.utils.extensions.flowOnDispatcher
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ShopService

@HiltViewModel
class BulkOrderCloseViewModel @Inject constructor(
    private val api: ShopService,
    private val sharedPreferences: SharedPreferences,
) : BaseViewModel() {

    /**
     * Read once when the view model is built: a missing key gives an empty token, and later
     * changes to the stored value are not picked up.
     */
    val userToken = sharedPreferences.getString("USER_TOKEN", "") ?: ""

    val orderList = MutableLiveData<List<Order>>(emptyList())

    fun addOrders(data: List<Order>?) {
        // Reverses the whole merged list, old rows included, and then shows a divider on every row
        // but the last. Example: an empty list plus [A, B] becomes [B, A], and only A has its
        // divider hidden.
        val newData = orderList.value?.toMutableList()
        newData?.addAll(data ?: emptyList())
        newData?.reverse()
        newData?.map {
            it.showBottomDivider = true
        }
        newData?.lastOrNull()?.showBottomDivider = false
        orderList.value = newData
    }

    /** orderComplete.php's reply to the last close. */
    val completeResult = MutableLiveData<SetResponse>()
    val isProcessing = AtomicBoolean(false)

    fun orderClose(data: List<Order>?) {
        var request = OrderCompleteRequest()

        val orders = data.orEmpty().mapNotNull {
            // Orders without a cargo company id or with an empty cargo number are dropped
            // silently.
            if (it.selectedCargoCompany?.id != null && !it.selectedCargoNo.isNullOrEmpty()) {
                OrderCompleteItem(
                    it.orderID?.toInt(),
                    it.selectedCargoCompany?.id,
                    it.selectedCargoNo
                )
            } else {
                null
            }
        }

        // A single order goes in the plain fields, several are sent as a JSON list.
        if (orders.size == 1) {
            request = request.copy(
                orderID = orders.firstOrNull()?.orderID,
                cargoCompany = orders.firstOrNull()?.cargoCompany,
                cargoID = orders.firstOrNull()?.cargoID,
            )
        } else if (orders.size > 1) {
            request = request.copy(multipleOrders = orders.toList())
        }

        // When no order qualifies, the default request is still sent.
        orderClose(request)
    }

    /** Sends the close request as it is built (the screen builds it from its rows). */
    fun orderClose(request: OrderCompleteRequest) {
        viewModelScope.launch {
            val run = flow<SetResponse> {
                val response = api.completeMultipleOrders(
                    userToken,
                    request.orderID,
                    request.cargoCompany,
                    request.cargoID,
                    request.multipleOrders?.let {
                        // The list is serialized to one JSON string argument; when there is no
                        // list, null is passed instead.
                        val moshi = Moshi.Builder().build()
                        val jsonAdapter: JsonAdapter<List<OrderCompleteItem>> =
                            moshi.adapter(Types.newParameterizedType(MutableList::class.java, OrderCompleteItem::class.java))
                        jsonAdapter.toJson(it)
                    },
                )
                emit(response)
            }

            val mapIO = run.flowOnDispatcher().handleErrors()

            mapIO.collect {
                // Collection runs in viewModelScope, which starts on the main dispatcher, so value
                // can be set directly; each reply replaces the one before it.
                completeResult.value = it
            }
        }
    }
}
