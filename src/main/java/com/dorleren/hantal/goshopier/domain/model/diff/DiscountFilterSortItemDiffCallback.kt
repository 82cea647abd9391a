/*
 * Lets DiffUtil match DiscountSort entries by id to find the same item, and treat that item as
 * unchanged only when both objects are fully equal.
 */
package com.dorleren.hantal.goshopier.domain.model.diff

import androidx.recyclerview.widget.DiffUtil

import com.dorleren.hantal.goshopier.core.Constants.DiscountSort

class DiscountFilterSortItemDiffCallback : DiffUtil.ItemCallback<DiscountSort>() {
    override fun areItemsTheSame(oldItem: DiscountSort, newItem: DiscountSort): Boolean {
        return (oldItem.id == newItem.id)
    }

    override fun areContentsTheSame(oldItem: DiscountSort, newItem: DiscountSort): Boolean {
        return oldItem == newItem
    }
}
