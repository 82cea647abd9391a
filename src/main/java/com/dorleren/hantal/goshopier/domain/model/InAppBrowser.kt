/*
 * Settings for an in-app browser, read from JSON keys of the same names and parcelable; every
 * field is optional and defaults to null.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InAppBrowser(
    @Json(name="enabled") val enabled:Int? = null,
    @Json(name="browsingURL") val browsingURL:String? = null,
    @Json(name="exitURL") val exitURL:String? = null,
):Parcelable
