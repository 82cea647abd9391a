/*
 * Models a JSON reply with optional errorCode, errorText and status, each defaulting to null, for
 * a Moshi-generated adapter.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogOutResponse(
    @Json(name = "errorCode")
    val errorCode: Int? = null,
    @Json(name = "errorText")
    val errorText: String? = null,
    @Json(name = "status")
    val status: String? = null
)
