/*
 * Holds the fields for creating or editing a discount and serves as use-case parameters. Every
 * field but token defaults to null, and Moshi leaves null values out of JSON unless serializeNulls
 * is set.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonClass
import unnamed.UseCase

@JsonClass(generateAdapter = true)
data class DiscountCreateEditParams(
    @Transient
    val token: String = "",

    val discountId: Int? = null,

    val name: String? = null,

    val context: Int? = null,

    val contextList: String? = null,

    val discountType: Int? = null,

    val discountValue: Double? = null,

    val currency: Int? = null,

    val discountCondition: Int? = null,

    val conditionValue: Double? = null,

    val startDatetime: Long? = null,

    val expireDatetime: Long? = null,

    val acquisitionContext: Int? = null,

    val contextListAcquisition: String? = null,

    val acquisitionType: Int? = null,

    val discountMethod: Int? = null,

    val discountStatus: Int? = null,

    val totalDiscountQuantity: Int? = null,

    val acquisitionValue: Int? = null,

    val crowdIds: String? = null,

    val fromDatetime: Long? = null,

    val toDatetime: Long? = null,
) : UseCase.Params()
