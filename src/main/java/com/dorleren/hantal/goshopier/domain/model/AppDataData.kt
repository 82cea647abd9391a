/*
 * Parcelable, JSON-mapped record of filename, thumbnail URL, key and order, each null unless set;
 * key and order are var, so holders can change them after construction.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AppDataData(
    @Json(name = "filename")
    val filename: String? = null,
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String? = null,
    @Json(name = "key")
    var key: String? = null,
    @Json(name = "order")
    var order: Int? = null
) : Parcelable
