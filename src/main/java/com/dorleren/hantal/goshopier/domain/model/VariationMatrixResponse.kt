/*
 * Holds the variation matrix reply in nullable fields that default to null, so a payload missing
 * any key still parses; the JSON key variationList fills variationMatrixList.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariationMatrixResponse (

    @Json(name = "errorCode")
    val errorCode: Int? = null,

    @Json(name = "errorText")
    val errorText: String? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "variationList")
    val variationMatrixList: List<VariationMatrix>? = null

)
