/*
 * Holds a JSON response whose fields are all nullable and default to null, with @Json giving the
 * wire name of each field.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Makes Moshi use the generated AppResponseJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class AppResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "filename")
    val fileName: String? = null,
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "isLandscape")
    val isLandscape: Boolean? = null,
    @Json(name = "download_link")
    val downloadLink: String? = null,
    @Json(name = "expires_at")
    val expireDate: String? = null,
    @Json(name = "exists")
    val exists: Boolean? = null,
    @Json(name = "thumbnail")
    val thumbnail: String? = null,
)
