package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.domain.model.OrderItemListItem

/** An order line's row model for OrderItemListItemBinding: the line, observed. */
class OrderItemListItemViewModel(orderItem: OrderItemListItem) {
    @JvmField
    val item = ObservableField(orderItem)
}
