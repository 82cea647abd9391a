package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.r02

/**
 * Every field is optional and defaults to null, so an empty JSON object still parses.
 */
@Parcelize
@r02(generateAdapter = true)
data class DashboardMessage(
    val buttonText: String? = null,
    val description: String? = null,
    val imageLink: String? = null,
    val imageUrl: String? = null,
    val mainTitle: String? = null,
    val title: String? = null
): Parcelable
