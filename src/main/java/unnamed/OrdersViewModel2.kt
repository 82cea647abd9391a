/*
 * Orders list view-model: each new OrdersParams posted to ordersParams makes orders switch to the
 * LiveData that LogOutHandler builds for it. ordersList and page hold the loaded orders and the
 * paging position, starting empty and at 0.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.utils.PlatformDataProvider

class OrdersViewModel2: BaseViewModel {
    @JvmField
    val ordersUseCase: OrdersUseCase

    @JvmField
    val ordersParams = MutableLiveData<OrdersUseCase.OrdersParams>()
    /**
     * Property initializers run before the constructor body, so ordersUseCase and userToken are
     * unset when LogOutHandler receives this; switchMap calls it only once ordersParams has a
     * value.
     */
    @JvmField
    val orders = ordersParams.switchMap(LogOutHandler(this, 16))
    @JvmField
    val ordersList: MutableLiveData<List<Order>> = MutableLiveData(emptyList())

    @JvmField
    val userToken: String

    @JvmField
    var page = 0

    constructor(
        preferences: SharedPreferences,
        ordersUseCase: OrdersUseCase,
        platformProvider: PlatformDataProvider
    ): super() {
        this.ordersUseCase = ordersUseCase
        // Read once here; a missing or null token becomes an empty string.
        this.userToken = preferences.getString("USER_TOKEN", "") ?: ""
    }
}
