/*
 * Response wrapper read from JSON, carrying error text, status, error code and a list of
 * DoesVariationExist entries; each field is nullable with a null default, and the class is
 * Parcelable.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DoesVariationExistResponse(
    @Json(name = "errorText")
    val errorText: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "errorCode")
    val errorCode: Int? = null,
    @Json(name = "products")
    val products: List<DoesVariationExist>? = null
) : Parcelable
