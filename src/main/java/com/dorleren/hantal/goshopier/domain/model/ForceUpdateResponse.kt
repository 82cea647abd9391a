/*
 * Holds a server reply carrying the required minimum Android version, plus optional error fields
 * and status that default to null when absent.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForceUpdateResponse(
    @Json(name = "androidMinimumVersion") val androidMinimumVersion: String,
    @Json(name = "errorCode") val errorCode: Int? = null,
    @Json(name = "errorText") val errorText: String? = null,
    @Json(name = "errorInfo") var errorInfo: ErrorInfo? = null,
    @Json(name = "status") val status: String? = null
)
