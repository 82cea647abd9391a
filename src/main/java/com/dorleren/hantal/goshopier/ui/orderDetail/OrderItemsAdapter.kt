/*
 * Shows a fixed list of order items, each row bound to an OrderItemListItemViewModel built from
 * its item; a tap on the row's productImage hands that item to onPictureClick.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.OrderItemListItem
import unnamed.OrderItemListItemBinding
import unnamed.OrderItemListItemViewModel
import unnamed.click

/** The basket's lines in the order detail (order_item_list_item rows); a tap on a line's picture reports the line. */
class OrderItemsAdapter(private val items: List<OrderItemListItem>, private val onPictureClick: (OrderItemListItem) -> Unit) :
    RecyclerView.Adapter<OrderItemsAdapter.Holder>() {

    class Holder(val binding: OrderItemListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * The row is inflated with attachToRoot false because the RecyclerView adds the row itself;
     * the binding is then built over that view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(OrderItemListItemBinding(null, LayoutInflater.from(parent.context).inflate(R.layout.order_item_list_item, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setItem(OrderItemListItemViewModel(item))
        // Applies the new item at once, so a recycled row never draws its previous item for a
        // frame.
        holder.binding.executePendingBindings()
        // Set again on every bind, so a recycled row reports the item it now shows rather than the
        // one it was created for.
        holder.binding.productImage.click(500L) { onPictureClick(item) }
    }
}
