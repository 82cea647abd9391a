/*
 * Lets a RecyclerView differ treat two orders as one row when orderNumber matches, including both
 * null, and as unchanged only when every field is equal.
 */
package com.dorleren.hantal.goshopier.domain.model

import androidx.recyclerview.widget.DiffUtil

class EtsyOrderItemDiffCallback : DiffUtil.ItemCallback<EtsyOrder>() {

    override fun areItemsTheSame(oldItem: EtsyOrder, newItem: EtsyOrder): Boolean =
        oldItem.orderNumber == newItem.orderNumber

    override fun areContentsTheSame(oldItem: EtsyOrder, newItem: EtsyOrder): Boolean =
        oldItem == newItem
}
