/*
 * Shows a permission's title and info text in a bottom sheet and reports the state it was opened
 * with through resultListener as SelectablePermissionSet whenever it is dismissed. setupContent
 * loads that state from the "ARG_STATE" argument; the close image and the purple button only
 * dismiss, so onDismiss is the one reporting path.
 */
package com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.infoBottomSheet

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.PermissionEvent
import unnamed.PermissionInfoBinding
import unnamed.EmptyViewModel
import unnamed.setDebouncedClickListener

class NotificationPermissionInfoBottomSheet :
    BaseBottomSheetDialog<EmptyViewModel, PermissionInfoBinding>(
        R.layout.bottom_sheet_notification_permission_info,
        EmptyViewModel::class.java
    ) {
    var resultListener: ((BaseEvent) -> Unit)? = null
    /**
     * Overwritten in setupContent from the arguments; before that, onDismiss would report two
     * nulls.
     */
    var permissionState: NotificationPermissionInfoBottomSheetState? = null

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including ones not started by this sheet's buttons, and sends
        // the values exactly as read from the arguments.
        resultListener?.invoke(
            PermissionEvent.SelectablePermissionSet(
                permissionState?.permissionType,
                permissionState?.selectablePermissionType
            )
        )
        super.onDismiss(dialog)
    }

    override fun setupContent() {
        permissionState = arguments?.getParcelable<NotificationPermissionInfoBottomSheetState>("ARG_STATE")
            ?: NotificationPermissionInfoBottomSheetState()
        binding.titleText.text = permissionState
            ?.permissionType
            ?.permissionInfo
            ?.title
        binding.infoText.text = permissionState
            ?.permissionType
            ?.permissionInfo
            ?.infoText

        binding.closeImage.setDebouncedClickListener(500) {
            dismiss()
        }

        binding.infoSheetButtons.setPurpleButtonClickListener {
            dismiss()
        }
    }
}
