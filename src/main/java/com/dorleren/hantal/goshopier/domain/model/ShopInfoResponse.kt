/*
 * Holds the shop details read from a JSON response. Every property is non-null. Flags such as
 * cartEnabled and vacation stay strings, and only errorCode is read as an integer.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Makes Moshi use ShopInfoResponseJsonAdapter, whose fromJson requires every key below and rejects
 * nulls, so one missing field fails the whole parse.
 */
@JsonClass(generateAdapter = true)
data class ShopInfoResponse(
    @Json(name = "cartEnabled") val cartEnabled: String,
    @Json(name = "errorCode") val errorCode: Int,
    @Json(name = "errorText") val errorText: String,
    @Json(name = "noStockVisible") val noStockVisible: String,
    @Json(name = "orderCompleteMessage") val orderCompleteMessage: String,
    @Json(name = "shopAccess") val shopAccess: String,
    @Json(name = "shopAnnounce") val shopAnnounce: String,
    @Json(name = "shopEmail") val shopEmail: String,
    @Json(name = "shopHeader") val shopHeader: String,
    @Json(name = "shopLanguage") val shopLanguage: String,
    @Json(name = "shopLink") val shopLink: String,
    @Json(name = "shopMotto") val shopMotto: String,
    @Json(name = "shopName") val shopName: String,
    @Json(name = "shopPhone") val shopPhone: String,
    @Json(name = "status") val status: String,
    @Json(name = "vacation") val vacation: String
)
