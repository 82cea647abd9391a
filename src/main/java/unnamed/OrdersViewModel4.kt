/*
 * Loads pages of open orders and tracks which ones the user has selected. refreshOrders resets
 * paging and the list, then builds parameters from orderFilter, searchQuery and the stored token.
 * The switchMap on ordersParamsTrigger runs ordersUseCase and exposes the result as ordersResult.
 * updateSelection is called as each order's isSelected flag changes.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The open orders a bulk screen selects from (bulk close), with its search, filter and selection. */
@HiltViewModel
class OrdersViewModel @Inject constructor(actionDefaults: ActionDefaults, sharedPreferences: SharedPreferences, val ordersUseCase: OrdersUseCase):BaseViewModel(){

    val ordersParamsTrigger = MutableLiveData<OrdersUseCase.OrdersParams>()
    var currentPage = 0
    val ordersList = MutableLiveData<List<Order>>(listOf())
    var orderFilter = OrderFilterAction(Constants.OrderStatus.OPEN)
    val userToken = sharedPreferences.getString("USER_TOKEN","") ?: ""
    var searchQuery: String? = null
    val selectedOrders = ArrayList<Order>()

    fun updateSelection(selectedOrder: Order)
    {
        when {
            // On select, the order is added without checking for an existing entry with the same
            // orderID.
            selectedOrder.isSelected -> selectedOrders.add(selectedOrder)

            else ->
            {
                // On deselect, entries are matched by orderID rather than by instance, and only
                // the first match is removed; nothing happens when none matches.
                selectedOrders.find { currentSelectedOrder->
                    currentSelectedOrder.orderID == selectedOrder.orderID
                }?.let { availableSelectedOrder ->
                    selectedOrders.remove(availableSelectedOrder)
                }
            }
        }
    }

    fun refreshOrders()
    {
        // Paging restarts at page 0 whenever the orders are refreshed.
        currentPage = 0
        // The list is emptied before the new request, so results build up from page 0 again.
        ordersList.value = listOf()
        ordersParamsTrigger.value = orderFilter.toOrdersParams(
            currentPage,
            userToken,
            searchQuery,
            Constants.OrderStatus.OPEN
        )
    }

    val ordersResult: LiveData<OrdersViewState> = ordersParamsTrigger.switchMap {
        ordersUseCase.execute(it)
    }
    
}
