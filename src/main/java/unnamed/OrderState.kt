/*
 * View-model exposing one observable Order for data-binding; its value is null until set.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Order

class OrderState:BaseViewModel() {
    @JvmField
    val order:ObservableField<Order> = ObservableField()
}
