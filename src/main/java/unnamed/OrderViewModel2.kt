/*
 * Holds one Order in an observable field for data binding.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Order

class OrderViewModel2 : BaseViewModel() {
    val orderField = ObservableField<Order>()
}
