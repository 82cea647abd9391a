/*
 * Plain data holder for a list of ints under categoryOrder plus errorCode, errorText and status.
 * Every field is nullable and defaults to null.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryOrder(
    @field:Json(name = "categoryOrder") val categoryOrder: List<Int>? = null,
    @field:Json(name = "errorCode") val errorCode: Int? = null,
    @field:Json(name = "errorText") val errorText: String? = null,
    @field:Json(name = "status") val status: String? = null
)
