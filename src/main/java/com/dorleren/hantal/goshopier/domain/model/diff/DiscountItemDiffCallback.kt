/*
 * Lets DiffUtil match DiscountCoupon entries by id to find the same item, and treat that item as
 * unchanged only when both coupons are fully equal.
 */
package com.dorleren.hantal.goshopier.domain.model.diff

import androidx.recyclerview.widget.DiffUtil

import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon

class DiscountItemDiffCallback : DiffUtil.ItemCallback<DiscountCoupon>() {
    override fun areItemsTheSame(oldItem: DiscountCoupon, newItem: DiscountCoupon): Boolean {
        return (oldItem.id == newItem.id)
    }

    override fun areContentsTheSame(oldItem: DiscountCoupon, newItem: DiscountCoupon): Boolean {
        return oldItem == newItem
    }
}
