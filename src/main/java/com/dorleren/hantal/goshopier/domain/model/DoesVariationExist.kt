/*
 * Nullable id and flag pair read from JSON, both defaulting to null, and Parcelable for passing
 * between Android components.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DoesVariationExist(

    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "doesVariationExist")
    val doesVariationExist: Boolean? = null,

) : Parcelable
