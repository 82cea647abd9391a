/*
 * Holds optional filters for a discount-audience user request, all defaulting to null, passable
 * between Android components as a Parcelable and serialized by a generated Moshi adapter as
 * use-case parameters.
 */
package com.dorleren.hantal.goshopier.domain.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.UseCase
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class GetDiscountAudiencesUserRequestParams(
    val fromDatetime: Long? = null,
    val toDatetime: Long? = null,
    val discountType: Int? = null,
    val context: Int? = null,
    val contextList: String? = null,
    val acquisitionContext: Int? = null,
    val contextListAcquisition: String? = null,
    val crowdIds: String? = null,
    val usableDiscountCode : Int? = null,
) : UseCase.Params(), Parcelable
