package com.dorleren.hantal.goshopier.domain.model

import unnamed.m02
import unnamed.r02

/**
 * Response DTO from image upload.
 */
@r02(generateAdapter = true)
data class PictureUploadResponse(
    @m02(name = "errorCode")
    val errorCode: Int? = null,
    @m02(name = "errorText")
    val errorText: String? = null,
    @m02(name = "fileName")
    val fileName: String? = null,
    @m02(name = "oldFileName")
    val oldFileName: String? = null,
    /** Upload status */
    @m02(name = "status")
    val status: String? = null
)
