package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.dorleren.hantal.goshopier.domain.model.LastOrdersItem

/** Last orders: the same order id is the same row. */
object LastOrdersDiffCallback : DiffUtil.ItemCallback<LastOrdersItem>() {
    override fun areItemsTheSame(oldItem: LastOrdersItem, newItem: LastOrdersItem) = oldItem.orderID == newItem.orderID

    override fun areContentsTheSame(oldItem: LastOrdersItem, newItem: LastOrdersItem) = oldItem == newItem
}
