package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview

import com.dorleren.hantal.goshopier.utils.extensions.exponentialBackOff
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import unnamed.DiscountCouponViewModel
import unnamed.ParamsMapper

suspend fun DiscountCouponViewModel.createEditDiscountFlow() = flow {
    // A null coupon or null params completes the flow with no emission, so saveResult is never
    // posted.
    coupon?.toDiscountParams(userToken)?.also { discountParams ->
        repository.uploadDiscountCoupon(discountParams)
        val params = ParamsMapper.toQueryParams(discountParams)
        val createEditDiscountResponse = discountUseCase.createOrEditDiscount(
            userToken, params
        )
        emit(createEditDiscountResponse)
    }

}.exponentialBackOff()
    .handleErrors(updateStatus = ::updateStatus::get)
    .onStart {
        // Posted once when collection starts, before the first request attempt.
        validityFlag.postValue(true)
    }
    .collect(CreateEditDiscountCollector(this))
