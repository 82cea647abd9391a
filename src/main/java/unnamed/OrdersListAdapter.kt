package unnamed

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.OrderItemDiffCallback

/**
 * Turns every click inside an order row into a BaseEvent passed to onItemClick.
 */
class OrdersListAdapter(val onItemClick: (BaseEvent) -> Unit) :
    ListAdapterBase<Order>(OrderItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBinding {
        val holder = OrderItemHolder()
        val binding: OrderListItemHolder =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_listed_orders, parent, false, null)
        binding.holder = holder
        // Listeners are set once per holder. The item is looked up by bindingAdapterPosition at
        // click time, so a recycled holder reports the order it shows. Repeat taps within 500 ms
        // are debounced.
        binding.layout.setDebouncedClick(500L, action = { onItemClick(OrderItemClick(getItem(binding.bindingAdapterPosition))) })
        binding.firstImage.setDebouncedClick(500L, action = { onItemClick(OrderItemClick(getItem(binding.bindingAdapterPosition))) })
        // The second, fifth and eighth images send button indices 1, 2 and 3. The third and sixth
        // pass the click argument on as a toggle.
        binding.secondImage.setDebouncedClick(500L, action = { onItemClick(OrderItemButtonClick(getItem(binding.bindingAdapterPosition), 1)) })
        binding.thirdImage.setDebouncedClick(500L, action = { onItemClick(OrderItemToggleClick(getItem(binding.bindingAdapterPosition), it)) })
        binding.fourthImage.setDebouncedClick(500L, action = { onItemClick(OrderItemClick(getItem(binding.bindingAdapterPosition))) })
        binding.fifthImage.setDebouncedClick(500L, action = { onItemClick(OrderItemButtonClick(getItem(binding.bindingAdapterPosition), 2)) })
        binding.sixthImage.setDebouncedClick(500L, action = { onItemClick(OrderItemToggleClick(getItem(binding.bindingAdapterPosition), it)) })
        binding.seventhImage.setDebouncedClick(500L, action = { onItemClick(OrderItemClick(getItem(binding.bindingAdapterPosition))) })
        binding.eighthImage.setDebouncedClick(500L, action = { onItemClick(OrderItemButtonClick(getItem(binding.bindingAdapterPosition), 3)) })
        // This event carries no order.
        binding.rowLayout.setDebouncedClick(500L, action = { onItemClick(OpenRowMenuClick) })
        return binding
    }

    override fun onBindViewHolder(holder: ViewBinding, position: Int) {
        val databinding = holder as OrderListItemHolder
        // A position past the current list skips binding, but pending bindings still execute.
        if (currentList.size > position) {
            val item = getItem(position)
            databinding.holder?.order?.set(item)
            databinding.orderImage.setOrder(item) {
                onItemClick(
                    OrdersRowItemImageClick(
                        item,
                        it
                    )
                )
            }
            databinding.orderSummary.setOrder(item)
            // INVISIBLE keeps the divider's space in the layout.
            databinding.bottomDivider.visibility = if (!item.showBottomDivider) View.INVISIBLE else View.VISIBLE
        }
        holder.executePendingBindings()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
