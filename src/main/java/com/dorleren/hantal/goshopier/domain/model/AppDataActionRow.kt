/*
 * Pair of optional strings kept as JSON "key" and "value" and as a Parcelable, both null when
 * absent.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AppDataActionRow(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "value")
    val value: String? = null
) : Parcelable
