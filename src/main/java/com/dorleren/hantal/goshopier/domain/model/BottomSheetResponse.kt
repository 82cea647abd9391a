/*
 * Pairs an optional type code with an optional list of NotificationDetailItem, read from the JSON
 * keys type and data, and is Parcelable.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class BottomSheetResponse(
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "data")
    val data:List<NotificationDetailItem>?=null
): Parcelable
