/*
 * Holds one product's sales count, sales amount and subject as decoded from JSON; every property
 * is nullable with a null default, and Parcelable lets it travel inside Android Bundles.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class TopProductsItem(
    @field:Json(name = "salesCount")
    val salesCount: Int? = null,
    @field:Json(name = "salesAmount")
    val salesAmount: String? = null,
    @field:Json(name = "productSubject")
    val productSubject: String? = null
) : Parcelable
