/*
 * Holds a cargo label response parsed from JSON. It can be passed between Android components as a
 * Parcelable. Only status is required, and each other field falls back to null when its key is
 * absent. errorInfo is the only mutable property, so it can be replaced after parsing.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties. The Moshi codegen adapter
 * maps each Json name to its property. It throws JsonDataException if "status" is missing or null,
 * because that property is non-null and has no default.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CargoCode(
    @Json(name = "status") val status: String,
    @Json(name = "errorCode") val errorCode: Int? = null,
    @Json(name = "heading1") val heading1: String? = null,
    @Json(name = "barcode") val barcode: String? = null,
    @Json(name = "heading2") val heading2: String? = null,
    @Json(name = "heading3") val heading3: String? = null,
    @Json(name = "heading4") val heading4: String? = null,
    @Json(name = "senderName") val senderName: String? = null,
    @Json(name = "senderPhone") val senderPhone: String? = null,
    @Json(name = "senderAddress") val senderAddress: String? = null,
    @Json(name = "receiverName") val receiverName: String? = null,
    @Json(name = "receiverPhone") val receiverPhone: String? = null,
    @Json(name = "receiverAddress") val receiverAddress: String? = null,
    @Json(name = "receiverCounty") val receiverCounty: String? = null,
    @Json(name = "receiverCity") val receiverCity: String? = null,
    @Json(name = "receiverPostCode") val receiverPostCode: String? = null,
    @Json(name = "errorText") val errorText: String? = null,
    @Json(name = "note") val note: String? = null,
    @Json(name = "orderItems") val orderItems: String? = null,
    @Json(name = "errorInfo") var errorInfo: ErrorInfo? = null
) : Parcelable
