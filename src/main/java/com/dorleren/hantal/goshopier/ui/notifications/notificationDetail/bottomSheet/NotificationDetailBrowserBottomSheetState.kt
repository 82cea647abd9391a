/*
 * Parcelable holder of an optional target string, read and written as JSON by
 * NotificationDetailBrowserBottomSheetStateJsonAdapter.
 */
package com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(
    generateAdapter = true,
)
@Parcelize
data class NotificationDetailBrowserBottomSheetState(
	val target: String? = null,
) : Parcelable
