package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * One orders tab's list (OrdersTabFragment, layout fragment_orders_tab): the tab's orders from
 * orders.php, each page appended up to the server's count.
 */
@HiltViewModel
class OrdersTabViewModel @Inject constructor(prefs: SharedPreferences, ordersUseCase: OrdersUseCase) : BaseViewModel() {
    private val token = prefs.getString("USER_TOKEN", "") ?: ""
    private val params = MutableLiveData<OrdersUseCase.OrdersParams>()
    private val ordersResult: LiveData<OrdersViewState> = params.switchMap { ordersUseCase(it) }
    private var total = 0

    /** Posted after a page changes rows already shown (the old last row gets its divider back). */
    val refreshEvent = MutableLiveEvent<Any?>()

    /** The tab's orders so far; only the last one has no bottom divider. */
    val orders = MediatorLiveData<List<Order>>().apply {
        addSource(ordersResult) { state ->
            if (state.isSuccess()) {
                val list = value.orEmpty() + state.response?.orders.orEmpty()
                list.forEach { it.showBottomDivider = true }
                list.lastOrNull()?.showBottomDivider = false
                total = state.response?.orderCount ?: 0
                value = list
                refreshEvent.value = Unit
            }
        }
    }

    /** The tab's first page: statusFilter is the tab's status code, null for all orders. */
    fun fetchOrders(statusFilter: Int?) {
        orders.value = emptyList()
        params.value = OrdersUseCase.OrdersParams(token, page = 0, statusFilter = statusFilter)
    }

    /** The next page, asked for at the list's last row: while none loads and the server has more. */
    fun nextPage() {
        val last = params.value ?: return
        if (ordersResult.value?.isLoading == false && orders.value.orEmpty().size < total) {
            val failed = ordersResult.value?.isSuccess() == false
            params.value = last.withPage((last.page ?: 0) + if (failed) 0 else 1)
        }
    }
}
