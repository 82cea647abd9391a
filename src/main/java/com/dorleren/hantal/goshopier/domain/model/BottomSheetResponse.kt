package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.m02
import unnamed.r02

/**
 * Both fields default to null when absent; data may be missing, but its items are non-null.
 */
@r02(generateAdapter = true)
@Parcelize
data class BottomSheetResponse(
    @m02(name = "type")
    val type: Int? = null,
    @m02(name = "data")
    val data:List<NotificationDetailItem>?=null
): Parcelable
