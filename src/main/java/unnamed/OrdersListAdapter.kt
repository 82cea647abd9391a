package unnamed

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.OrderListItemTag
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.OrderItemDiffCallback
import com.dorleren.hantal.goshopier.ui.orders.OrdersEvent

/**
 * Turns every click inside an order row into a BaseEvent passed to onItemClick.
 */
class OrdersListAdapter(val onItemClick: (BaseEvent) -> Unit) :
    ListAdapterBase<Order>(OrderItemDiffCallback()) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val holder = OrderState()
        val binding: OrderListItemHolder =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_listed_orders, parent, false, null)
        binding.setOrder(holder)
        // Listeners are set once per holder. The item is looked up at click time from the order
        // the row shows, so a recycled holder reports the order it shows. Repeat taps within 500 ms
        // are debounced.
        ViewUtils.setDebouncedClick(binding.rowLayout, 500L) { holder.order.get()?.let { onItemClick(OrdersEvent.OrderClick(it)) } }
        ViewUtils.setDebouncedClick(binding.more, 500L) { holder.order.get()?.let { onItemClick(OrdersEvent.MoreClick(it)) } }
        // The tag labels (one, two or three of the order's tags) and the square tag marks open
        // their tag's info sheet; the late badge (tag 7) the late-orders info. These events carry
        // no order.
        val row = binding as OrderItemBinding2
        for (label in listOf(row.firstTagLayout, row.secondTagLayout, row.thirdTagLayout)) {
            ViewUtils.setDebouncedClick(label, 500L) { onItemClick(OrdersEvent.TagClick(OrderListItemTag.LABEL)) }
        }
        for (mark in listOf(row.tag0Icon, row.tag1Icon, row.tag2Icon, row.tag3Icon, row.tag4Icon, row.tag5Icon, row.tag6Icon)) {
            ViewUtils.setDebouncedClick(mark, 500L) { onItemClick(OrdersEvent.TagClick(OrderListItemTag.SQUARE)) }
        }
        ViewUtils.setDebouncedClick(row.tag7Layout, 500L) { onItemClick(OrdersEvent.LateInfoClick) }
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val databinding = binding as OrderListItemHolder
        // A position past the current list skips binding, but pending bindings still execute.
        if (currentList.size > position) {
            val item = getItem(position)
            databinding.order?.order?.set(item)
            databinding.orderImage.setOrder(item) {
                onItemClick(
                    OrdersEvent.ImageLoadFailed(
                        item
                    )
                )
            }
            databinding.orderSummary.setOrder(item)
            // INVISIBLE keeps the divider's space in the layout.
            databinding.bottomDivider.visibility = if (!item.showBottomDivider) View.INVISIBLE else View.VISIBLE
        }
        binding.executePendingBindings()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
