/*
 * Nullable id, screen and user id strings packed into a Parcelable value.
 */
package com.dorleren.hantal.goshopier.domain.model.custom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NavigationData(
    val id: String?,
    val screen: String?,
    val userId: String?
) : Parcelable
