/*
 * Drives the rows of a second list where orders can be picked. createBinding inflates the row,
 * gives it a new OrderState and wires a debounced row tap that reports that state's current order,
 * plus a debounced badge tap, both through onAction. bindItem writes the order into that state,
 * refreshes image, name, checkbox and divider, and runs the bindings at once. The tap reads the
 * state rather than a captured order, so a reused row always reports the order it now shows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.OrderItemDiffCallback
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkShippingEvent

/**
 * The rows of the bulk contracted shipping selection (layout item_bulk_contracted_shipping_selection,
 * OrderItemBinding): a tap on a row chooses or drops its order, a tap on its late badge explains late orders.
 */
class OrderListAdapter(val onAction: (BaseEvent) -> Unit) : ListAdapterBase<Order>(OrderItemDiffCallback()) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val holder = OrderState()
        val binding: OrderItemBindingBase =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_bulk_contracted_shipping_selection, parent, false, null)
        binding.setViewModel(holder)
        // Until bindItem sets an order the holder is empty, and a tap sends nothing.
        ViewUtils.setDebouncedClick(binding.rootLayout, 500L) { holder.order.get()?.let { onAction(BulkShippingEvent.OrderSelected(it)) } }
        ViewUtils.setDebouncedClick(binding.tagLayout, 500L) { onAction(BulkShippingEvent.LateOrderBadgeClicked.INSTANCE) }
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        // The cast holds only for bindings made by createBinding; any other kind throws
        // ClassCastException.
        val row = binding as OrderItemBindingBase
        val item = getItem(position)
        row.viewModel?.order?.set(item)
        row.imageWidget.setOrder(item) { }
        row.productName.setOrder(item)
        row.selection.setImageResource(if (item.isSelected) R.drawable.ic_checkbox_filled_with_tick else R.drawable.ic_checkbox_empty)
        // INVISIBLE keeps the divider's space in the layout.
        row.bottomDivider.visibility = if (item.showBottomDivider) View.VISIBLE else View.INVISIBLE
        // Applies the bindings immediately so the reused row does not keep the previous order's
        // values until the next frame.
        binding.executePendingBindings()
    }

    /**
     * Ids equal positions, so an order that moves takes the id of its new position.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
