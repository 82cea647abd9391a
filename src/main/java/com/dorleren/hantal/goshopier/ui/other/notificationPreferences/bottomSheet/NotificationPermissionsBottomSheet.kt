/*
 * Shows one permission's three channel switches in a bottom sheet and reports the user's choice
 * through resultListener as PermissionEvent values. setupContent reads the parcelled "ARG_STATE"
 * state, copies it into the view model and wires each control. onSwitch decides per channel
 * whether a tap edits the permission in place or reports and closes.
 */
package com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet

import com.dorleren.hantal.goshopier.core.BaseEvent

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.domain.model.SelectablePermissionInfo
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.PermissionEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NotificationBinding
import unnamed.PermissionsViewModel
import unnamed.setDebouncedClickListener

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class NotificationPermissionsBottomSheet :
    Hilt_NotificationPermissionsBottomSheet<PermissionsViewModel, NotificationBinding>(
        R.layout.bottom_sheet_notification_permissions,
        PermissionsViewModel::class.java
    ) {

    /**
     * Set by the caller; when null, taps that would report still dismiss the sheet, so the choice
     * is dropped.
     */
    var resultListener: ((BaseEvent) -> Unit)? = null

    override fun setupContent() {
        // A missing argument falls back to the state's defaults, an empty PermissionType and
        // SelectablePermissionType, so the header may show no title.
        val sheet = arguments?.getParcelable<NotificationPermissionsBottomSheetState>("ARG_STATE")
            ?: NotificationPermissionsBottomSheetState()

        // Captured once: the switches check selectability against this snapshot, not against later
        // view model values.
        val sps = sheet.selectablePermission
        binding.headerText.text = sheet.permission?.permissionInfo?.title

        requireDialog().setOnShowListener { (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED }
        // If the binding has no view model these writes are skipped and every event below carries
        // nulls.
        binding.viewModel?.permissionTypes?.value = sheet.permission
        binding.viewModel?.selectablePermissionTypes?.value = sps

        // The close row only closes; the purple button sends the sheet's permission to be saved,
        // the white one asks for its info sheet.
        binding.closeLayout.setDebouncedClickListener(500) {
            dismiss()
        }

        binding.bottomSheetButtons.apply {
            // Both buttons read the view model at click time, so flags already flipped by the
            // switches are included.
            setPurpleButtonClickListener { resultListener?.invoke(PermissionEvent.PermissionRemoved(binding.viewModel?.permissionTypes?.value)); dismiss() }
            setWhiteButtonClickListener { resultListener?.invoke(PermissionEvent.PermissionSelected(binding.viewModel?.permissionTypes?.value, binding.viewModel?.selectablePermissionTypes?.value)); dismiss() }
        }

        // A selectable channel's switch flips its flag in place and the sheet stays open; a locked
        // one sends both current values back (the fragment says it can't be changed) and closes.
        binding.bottomSwitch.setDebouncedClickListener(500) {
            // The flip maps true to false and false to true; a null flag stays null.
            onSwitch(sps?.sms) { it.sms = it.sms?.not() }
        }

        binding.middleSwitch.setDebouncedClickListener(500) {
            onSwitch(sps?.email) { it.email = it.email?.not() }
        }

        binding.topSwitch.setDebouncedClickListener(500) {
            onSwitch(sps?.notification) { it.notification = it.notification?.not() }
        }
    }

    private fun onSwitch(channel: SelectablePermissionInfo?, flip: (com.dorleren.hantal.goshopier.domain.model.PermissionType) -> Unit) {
        val types = binding.viewModel?.permissionTypes
        // A null snapshot or channel makes this false, so the tap reports and closes. The mutated
        // object is written back to value so its holder sees an assignment; a null value skips the
        // flip.
        if (channel?.isSelectable == true) {
            types?.value?.let { flip(it); types.value = it }
        } else {
            resultListener?.invoke(PermissionEvent.SelectablePermissionUpdate(types?.value, binding.viewModel?.selectablePermissionTypes?.value))
            dismiss()
        }

    }
}
