/*
 * Handles each audience response by first posting validityFlag false, undoing the true set when
 * the audience flow starts, then posting the value, cast to DiscountAudienceUsersResponse, to
 * audienceResult.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview

import com.dorleren.hantal.goshopier.domain.model.DiscountAudienceUsersResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DiscountCouponViewModel

class GetDiscountAudiencesUsersCollector<T>(val viewModel: DiscountCouponViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        viewModel.validityFlag.postValue(false)
        viewModel.audienceResult.postValue(value as DiscountAudienceUsersResponse)
    }

}
