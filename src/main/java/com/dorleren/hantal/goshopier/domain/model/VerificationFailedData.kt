/*
 * Holds the details of a failed verification in nullable fields that default to null, so Moshi can
 * read JSON with any key missing. The property names match the snake_case keys, and @Parcelize
 * generates the Parcelable code for passing it between components.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VerificationFailedData (

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "timer")
    val timer: Int? = null,

    @Json(name = "flow_type")
    val flow_type: String? = null,

    @Json(name = "user_id")
    val user_id: String? = null,

    @Json(name = "highlighted_text")
    val highlighted_text: List<String>?= null

) : Parcelable
