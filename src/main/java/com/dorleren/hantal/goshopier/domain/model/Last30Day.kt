/*
 * Holds totalAmount and totalOrder as nullable strings read from JSON, both defaulting to null,
 * and can be passed through an Android Parcel.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Last30Day(
    @Json(name = "totalAmount") val totalAmount:String? = null,
    @Json(name = "totalOrder") val totalOrder:String? = null
):Parcelable
