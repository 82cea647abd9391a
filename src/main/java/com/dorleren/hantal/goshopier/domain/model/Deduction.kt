/*
 * Holds one deduction record read from JSON, where the order id uses the key orderid;
 * showBottomDivider is a transient display flag that is left out of JSON and defaults to true.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class Deduction(
    @Json(name = "buyer")
    val buyer: String? = null,
    @Json(name = "dateTime")
    val dateTime: String? = null,
    @Json(name = "orderid")
    val orderId: String? = null,
    @Json(name = "refund")
    val refund: String? = null,
    @Json(name = "shipping")
    val shipping: String? = null,
    @Transient var showBottomDivider: Boolean = true
): Parcelable
