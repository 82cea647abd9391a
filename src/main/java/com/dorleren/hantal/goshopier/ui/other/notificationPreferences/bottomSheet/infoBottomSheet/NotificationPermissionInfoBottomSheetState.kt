/*
 * Parcelable arguments for the info sheet; both fields default to null, so a missing argument
 * shows no title or text and dismissal reports nulls.
 */
package com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.infoBottomSheet

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.PermissionType
import com.dorleren.hantal.goshopier.domain.model.SelectablePermissionType
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationPermissionInfoBottomSheetState(
    val permissionType: PermissionType? = null,
    val selectablePermissionType: SelectablePermissionType? = null
):Parcelable
