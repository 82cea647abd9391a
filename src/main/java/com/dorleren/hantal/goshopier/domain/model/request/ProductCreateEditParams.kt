/*
 * Holds the parameters for creating or editing a product as one mutable data class that Moshi
 * turns into JSON through a generated adapter, and it extends BaseRequest.
 */
package com.dorleren.hantal.goshopier.domain.model.request

import kotlin.jvm.Transient
import unnamed.BaseRequest
import com.squareup.moshi.JsonClass

/**
 * Moshi builds this class's adapter at compile time. Because token's backing field is marked
 * transient, the adapter leaves it out of the JSON. Every other property defaults to null, so a
 * caller sets only the fields it needs.
 */
@JsonClass(generateAdapter = true)
data class ProductCreateEditParams(
    @field:Transient
    var token: String? = "",
    var pictureFileName: String? = null,
    var subject: String? = null,
    var description: String? = null,
    var price: Double? = null,
    var stock: Int? = null,
    var cargo: String? = null,
    var currency: Int? = null,
    var productId: Int? = null,
    var customNote: String? = null,
    var language: Int? = null,
    var opt1Desc: String? = null,
    var opt2Desc: String? = null,
    var opt3Desc: String? = null,
    var opt1Price: Double? = null,
    var opt2Price: Double? = null,
    var opt3Price: Double? = null,
    var multiOpt: Int? = null,
    var productType: Int? = null,
    var variationList: String? = null,
    var categoryList: String? = null,
    var originalPrice: Double? = null,
    var cargoPrice: Double? = null,
    var isPrivate: Int? = null,
    var sellerProductFileName: String? = null,
    var customerFileUpload: Int? = null,
    var videoFileName: String? = null,
    var videoOrder: Int? = null,
    var variationGroupActivated: Int? = null,
    var vatRate: String? = null
) : BaseRequest()
