/*
 * Holds the image URL passed to PictureActivity through an intent or JSON.
 */
package com.dorleren.hantal.goshopier.ui.picture

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PictureState (
    val imgUrl: String? = null,
) : Parcelable
