/*
 * Forwards each emitted value to the view model's saveResult via postValue, casting it to
 * CreateEditDiscountResponse, so any other type throws.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview

import com.dorleren.hantal.goshopier.domain.CreateEditDiscountResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DiscountCouponViewModel

class CreateEditDiscountCollector<T>(val viewModel: DiscountCouponViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) = viewModel.saveResult.postValue(value as CreateEditDiscountResponse)

}
