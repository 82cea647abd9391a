/*
 * Carries an optional mainVariationId and newValue, both null by default, as Moshi JSON and as an
 * Android Parcelable.
 */
package com.dorleren.hantal.goshopier.domain.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateVariationNameRequest(
    @Json(name = "mainVariationId")
    val mainVariationId: Int? = null,
    @Json(name = "newValue")
    val newValue: String? = null
) : Parcelable
