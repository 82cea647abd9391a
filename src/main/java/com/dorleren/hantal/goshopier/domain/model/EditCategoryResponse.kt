/*
 * Holds the reply to a category edit as JSON-mapped, parcelable fields. Every field is nullable
 * and defaults to null, so any subset of keys may be absent.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class EditCategoryResponse(
    @Json(name = "errorText") val errorText: String? = null,
    @Json(name = "updatedCategory") val updatedCategory: UpdatedCategory? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "errorInfo") val errorInfo: ErrorInfo? = null,
    @Json(name = "errorCode") val errorCode: Int? = null
) : Parcelable
