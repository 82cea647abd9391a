/*
 * Parcelable arguments for the permissions sheet; both fields default to fresh empty objects, so a
 * sheet opened without arguments still has a permission its switches can flip.
 */
package com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.PermissionType
import com.dorleren.hantal.goshopier.domain.model.SelectablePermissionType
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationPermissionsBottomSheetState(
    val permission: PermissionType? = PermissionType(),
    val selectablePermission: SelectablePermissionType? = SelectablePermissionType()
): Parcelable
