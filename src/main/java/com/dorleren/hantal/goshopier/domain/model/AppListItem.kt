/*
 * Describes one entry in an app list: icon, id, description, title and URI. Each is optional and
 * null by default, the class is parcelable, and each property maps to a JSON key of the same name.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AppListItem(
    @Json(name = "appIcon") val appIcon: String? = null,
    @Json(name = "appId") val appId: Int? = null,
    @Json(name = "appDescription") val appDescription: String? = null,
    @Json(name = "appTitle") val appTitle: String? = null,
    @Json(name = "appUri") val appUri: String? = null,
) : Parcelable
