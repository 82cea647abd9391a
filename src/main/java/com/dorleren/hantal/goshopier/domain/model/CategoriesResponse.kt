package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Root response wrapper for categories API
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CategoriesResponse(
    @Json(name = "errorText")
    val errorText: String? = null,
    
    @Json(name = "categoryList")
    val categoryList: List<Category>? = null,
    
    @Json(name = "status")
    val status: String? = null,
    
    @Json(name = "errorCode")
    val errorCode: Int? = null
) : Parcelable
