/*
 * Holds an app's id, slug and name, all optional and null by default, parcelable and read from
 * JSON.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AppItem(
  val appId: Int? = null,
  val appSlug: String? = null,
  val appName: String? = null,
) : Parcelable
