/*
 * Holds the state for submitting a set of orders. It keeps the stored user token, an orders
 * trigger that starts empty, a one-shot result event, and an atomic submitting flag that starts
 * false.
 */
package unnamed

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.SetResponse
import java.util.concurrent.atomic.AtomicBoolean

class OrderSetViewModel(val repository: ShopService, preferences: SharedPreferences) : BaseViewModel() {

    val userToken = preferences.getString("USER_TOKEN","") ?: ""
    val ordersSet = MutableTrigger<List<Order>>(emptyList())
    val setResult = MutableLiveEvent<Resource<SetResponse>>()
    val isSubmitting = AtomicBoolean(false)
}
