/*
 * Holds an id, title and selectable flag parsed from JSON and passed as a Parcelable; isSelected
 * is @Transient, so the JSON adapter neither reads nor writes it.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Crowd(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "isSelectable")
    val isSelectable: Boolean? = null,
    @Transient
    var isSelected: Boolean = false
): Parcelable
