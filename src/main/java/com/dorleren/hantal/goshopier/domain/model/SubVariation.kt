/*
 * Pairs an optional id and name with a @Transient selection flag that JSON reading and writing
 * leave out.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SubVariation(var id: Int? = null, var name: String? = null, @Transient var isSelected: Boolean = false): Parcelable
