/*
 * Lets DiffUtil treat two ListedProductsItem entries as the same item when their saleLink values
 * match, and treat that item as unchanged only when both objects are equal.
 */
package com.dorleren.hantal.goshopier.domain.model.diff

import androidx.recyclerview.widget.DiffUtil

import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem

class ListedProductsItemDiffCallback : DiffUtil.ItemCallback<ListedProductsItem>() {
    override fun areItemsTheSame(
        oldItem: ListedProductsItem,
        newItem: ListedProductsItem
    ): Boolean {
        return (oldItem.saleLink == newItem.saleLink)
    }

    override fun areContentsTheSame(
        oldItem: ListedProductsItem,
        newItem: ListedProductsItem
    ): Boolean {
        return oldItem == newItem
    }
}
