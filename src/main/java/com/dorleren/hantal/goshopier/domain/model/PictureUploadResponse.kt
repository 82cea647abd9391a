package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response DTO from image upload.
 */
@JsonClass(generateAdapter = true)
data class PictureUploadResponse(
    @Json(name = "errorCode")
    val errorCode: Int? = null,
    @Json(name = "errorText")
    val errorText: String? = null,
    @Json(name = "fileName")
    val fileName: String? = null,
    @Json(name = "oldFileName")
    val oldFileName: String? = null,
    /** Upload status */
    @Json(name = "status")
    val status: String? = null
)
