/*
 * Sends the view model's discount to the shop service as a create-or-edit request and passes the
 * response to CreateEditDiscountCollector; validityFlag is posted true when collection starts.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview

import com.dorleren.hantal.goshopier.utils.extensions.exponentialBackOff
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import unnamed.DiscountCouponViewModel
import unnamed.ParamsMapper

suspend fun DiscountCouponViewModel.createEditDiscountFlow() = flow {
    // A null discount or null params means nothing is emitted, so saveResult is not posted.
    discount?.toDiscountParams(userToken)?.also { discountParams ->
        analytics.logAddDiscount(discountParams)
        val params = ParamsMapper.toMap(discountParams)
        val createEditDiscountResponse = shopService.createOrEditDiscountSuspend(
            userToken, params
        )
        emit(createEditDiscountResponse)
    }

}.exponentialBackOff()
    .handleErrors()
    .onStart {
        validityFlag.postValue(true)
    }
    .collect(CreateEditDiscountCollector(this))
