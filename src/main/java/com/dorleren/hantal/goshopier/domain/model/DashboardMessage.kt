/*
 * Holds a dashboard message's optional texts and image references, each nullable and null by
 * default, and can be converted to JSON and parcelled.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class DashboardMessage(
    val buttonText: String? = null,
    val description: String? = null,
    val imageLink: String? = null,
    val imageUrl: String? = null,
    val mainTitle: String? = null,
    val title: String? = null
): Parcelable
