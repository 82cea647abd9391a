/*
 * Lets RecyclerView's DiffUtil treat two Orders as the same row when orderID matches, and as
 * unchanged when equals holds.
 */
package com.dorleren.hantal.goshopier.domain.model

import androidx.recyclerview.widget.DiffUtil

class OrderItemDiffCallback : DiffUtil.ItemCallback<Order>() {
    override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
        return oldItem.orderID == newItem.orderID
    }

    override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
        return oldItem == newItem
    }
}
