/*
 * Loads target audiences for the currently selected coupon. A cold flow builds request params from
 * the coupon, calls the shop service with the user token and emits the response. The loading flag
 * is raised when collection starts. The flow then passes through exponentialBackOff and
 * handleErrors, and CrowdCollector stores the result on the coupon and the view model and lowers
 * the flag.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection

import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.request.GetDiscountAudiencesRequestParams
import com.dorleren.hantal.goshopier.utils.extensions.exponentialBackOff
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import unnamed.DiscountCouponViewModel
import unnamed.ParamsMapper

internal suspend fun DiscountCouponViewModel.loadDiscountAudiences() {
    flow {

        // Timestamps are sent in seconds
        val startDate = (selectedCoupon?.fromTimestamp ?: 0L) / 1000
        val endDate = (selectedCoupon?.toDatetime ?: 0L) / 1000
        // Acquisition fields only apply to X_Y discounts
        val acquisitionContext = if (selectedCoupon?.discountType == Constants.DiscountType.X_Y.id) selectedCoupon?.acquisitionContext else null
        val contextListAcquisition = if (selectedCoupon?.discountType == Constants.DiscountType.X_Y.id) selectedCoupon?.contextListAcquisition else null
        val timeQuery = GetDiscountAudiencesRequestParams(startDate, endDate, selectedCoupon?.discountType, selectedCoupon?.context, selectedCoupon?.contextList, acquisitionContext, contextListAcquisition)

        // ParamsMapper flattens the params object into a map before the service call.
        val response = shopService.getDiscountAudiences(userToken, ParamsMapper.toMap(timeQuery))

        emit(response)

    }.onStart {
        loading.value = true
    }.exponentialBackOff().handleErrors().collect(
        collector = CrowdCollector(this@loadDiscountAudiences)
    )
}
