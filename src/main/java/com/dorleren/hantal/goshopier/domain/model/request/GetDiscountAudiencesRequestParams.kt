/*
 * Holds seven optional query values, two Long, three Int and two String, each defaulting to null,
 * usable as UseCase.Params, Parcelable and Moshi JSON.
 */
package com.dorleren.hantal.goshopier.domain.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import unnamed.UseCase
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class GetDiscountAudiencesRequestParams(
    val fromDatetime: Long? = null,
    val toDatetime: Long? = null,
    val discountType: Int? = null,
    val context: Int? = null,
    val contextList: String? = null,
    val acquisitionContext: Int? = null,
    val contextListAcquisition: String? = null
) : UseCase.Params(), Parcelable
