package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Top-level response of an app function call: a status, the typed
 * `app_response` payload and the error fields, all optional.
 */
@JsonClass(generateAdapter = true)
data class AppFunctionResponse(
    @Json(name = "status") val status: String? = null,

    @Json(name = "app_response") val appResponse: AppResponse? = null,

    @Json(name = "errorInfo") val errorInfo: ErrorInfo? = null,
    @Json(name = "errorText") val errorText: String? = null,
    @Json(name = "errorCode") val errorCode: Int? = null,
)
