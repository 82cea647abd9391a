/*
 * Carries an order ID, type, cargo company and device brand for a cargo code request; every field
 * is optional, and each JSON key matches its property name through @Json.
 */
package com.dorleren.hantal.goshopier.domain.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class MultipleCargoCodeRequest(

    @Json(name = "orderID")
    val orderID: Int? = null,

    @Json(name = "type")
    val type: Int? = null,

    @Json(name = "cargoCompany")
    val cargoCompany: Int? = null,

    @Json(name = "deviceBrand")
    val deviceBrand: String? = null
) : Parcelable
