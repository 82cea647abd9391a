/*
 * Holds the variation reply in four nullable fields that default to null, so a JSON body may leave
 * out any key; variationList holds the Variation entries.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariationResponse(

    @Json(name = "errorCode")
    val errorCode: Int? = null,

    @Json(name = "errorText")
    val errorText: String? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "variationList")
    val variationList: List<Variation>? = null
)
