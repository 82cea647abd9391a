package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.m02
import unnamed.r02

/**
 * Every field is nullable and defaults to null, so an empty JSON object yields an instance with
 * all fields null.
 */
@r02(generateAdapter = true)
@Parcelize
data class EditCategoryResponse(
    @m02(name = "errorText") val errorText: String? = null,
    @m02(name = "updatedCategory") val updatedCategory: UpdatedCategory? = null,
    @m02(name = "status") val status: String? = null,
    @m02(name = "errorInfo") val errorInfo: ErrorInfo? = null,
    @m02(name = "errorCode") val errorCode: Int? = null
) : Parcelable
