/*
 * Builds an audience query from the view model's discount, fetches the matching users from the
 * shop service and hands the single result to GetDiscountAudiencesUsersCollector. validityFlag is
 * posted true when collection starts and set false by the collector once a response arrives.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview

import com.dorleren.hantal.goshopier.core.Constants.DiscountType
import com.dorleren.hantal.goshopier.domain.model.request.GetDiscountAudiencesUserRequestParams
import com.dorleren.hantal.goshopier.utils.extensions.exponentialBackOff
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import unnamed.DiscountCouponViewModel
import unnamed.ParamsMapper

suspend fun DiscountCouponViewModel.getDiscountAudiencesUsersFlow() = flow {
    // Each timestamp is divided by 1000, so 1700000000000 gives 1700000000; a missing discount or
    // timestamp falls back to 0.
    var fromTimestamp = discount?.fromTimestamp?.div(1000) ?: 0L
    var toTimeStamp = discount?.toDatetime?.div(1000) ?: 0L
    val discountType = discount?.discountType
    // Comma-separated crowd list with all spaces stripped
    val selectedCrowds = discount?.selectedCrowds?.joinToString(
        separator = ","
    ) { "${it.id}" }?.replace(" ", "")
    var context = discount?.context
    var uris = discount?.contextList
    val acquisitionContext =
        discount?.takeIf { it.discountType == DiscountType.X_Y.id }?.acquisitionContext
    val contextListAcquisition =
        discount?.takeIf { it.discountType == DiscountType.X_Y.id }?.contextListAcquisition
    var availableDiscounts = discount?.availableDiscountCount
    var getDiscountAudiencesUserRequestParams = GetDiscountAudiencesUserRequestParams(
        fromTimestamp,
        toTimeStamp,
        discountType,
        context,
        uris,
        acquisitionContext,
        contextListAcquisition,
        selectedCrowds,
        availableDiscounts
    )
    // Unlike the create flow, this request goes out even when discount is null, with zero
    // timestamps and null fields.
    val targetAudiences = shopService.getDiscountAudienceUsers(
        userToken,
        ParamsMapper.toMap(getDiscountAudiencesUserRequestParams)
    )
    emit(targetAudiences)
}.exponentialBackOff()
    .handleErrors()
    .onStart {
        validityFlag.postValue(true)
    }
    .collect(GetDiscountAudiencesUsersCollector(this))
