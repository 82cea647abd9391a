package com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet

import com.dorleren.hantal.goshopier.core.BaseEvent

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.PermissionEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetShowListener
import unnamed.NotificationBinding
import unnamed.PermissionsViewModel
import unnamed.setDebouncedClickListener
import unnamed.setOnCheckedListener

@AndroidEntryPoint
class NotificationPermissionsBottomSheet :
    BaseBottomSheetDialog<PermissionsViewModel, NotificationBinding>(
        R.layout.bottom_sheet_notification,
        PermissionsViewModel::class.java
    ) {

    /**
     * Stays null unless a caller assigns it; while null, every event below is dropped.
     */
    var resultListener: ((BaseEvent) -> Unit)? = null

    override fun setupContent() {
        // A missing argument falls back to a default-constructed state, so the sheet always has a
        // state to read.
        val sheet = arguments?.getParcelable<NotificationPermissionsBottomSheetState>("ARG_STATE")
            ?: NotificationPermissionsBottomSheetState()

        val sps = sheet.selectablePermission

        requireDialog().setOnShowListener(BottomSheetShowListener())
        binding.viewModel?.permissionTypes?.j(sheet.permission)
        binding.viewModel?.selectablePermissionTypes?.j(sps)

        // A switch is enabled only when its channel's isSelectable is exactly true; a null sps,
        // channel or flag disables it.
        binding.switchNotification.setEnable(sps?.notification?.isSelectable == true)
        binding.switchEmail.setEnable(sps?.email?.isSelectable == true)
        binding.switchSms.setEnable(sps?.sms?.isSelectable == true)

        // The listener is told before dismiss() so it gets BottomSheetDismissed while the sheet is
        // still attached.
        binding.closeLayout.setDebouncedClickListener(500) {
            resultListener?.invoke(PermissionEvent.BottomSheetDismissed)
            dismiss()
        }

        binding.bottomSheetButtons.apply {
            onPurpleButtonClick { resultListener?.invoke(PermissionEvent.BottomSheetDismissed); dismiss() }
            onWhiteButtonClick { resultListener?.invoke(PermissionEvent.BottomSheetInfoButtonClicked); dismiss() }
        }

        // The switches only report their checked state; this sheet stores no selection itself.
        binding.switchSms.checkBox.setOnCheckedListener { selected ->
            resultListener?.invoke(PermissionEvent.SmsChecked(selected))
        }

        binding.switchEmail.checkBox.setOnCheckedListener { selected ->
            resultListener?.invoke(PermissionEvent.EmailChecked(selected))
        }

        binding.switchNotification.checkBox.setOnCheckedListener { selected ->
            resultListener?.invoke(PermissionEvent.NotificationChecked(selected))
        }

    }
}
