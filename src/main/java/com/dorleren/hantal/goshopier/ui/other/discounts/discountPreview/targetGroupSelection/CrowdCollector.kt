/*
 * Flow collector that hands each loaded crowd list to the view model, ends the loading state and
 * publishes the list.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection

import com.dorleren.hantal.goshopier.domain.model.Crowd

import kotlinx.coroutines.flow.FlowCollector

import unnamed.DiscountCouponViewModel

class CrowdCollector(private val viewModel: DiscountCouponViewModel) : FlowCollector<List<Crowd>?> {
    override suspend fun emit(value: List<Crowd>?) {
        // Skipped when no coupon is selected; a null value clears the crowds stored on the coupon.
        viewModel.selectedCoupon?.let { it.crowds = value }
        viewModel.loading.value = false
        viewModel.crowds.value = value
    }

}
