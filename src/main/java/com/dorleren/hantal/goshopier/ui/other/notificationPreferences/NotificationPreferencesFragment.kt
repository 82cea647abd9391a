/*
 * Shows the notification preference screen, loads the user's permissions into the view model and
 * saves changes. In setupUi, observers copy loaded permissions into permission and
 * selectablePermission, and either apply or reject a saved change. Preference rows and bottom
 * sheets send PermissionEvent values into dispatch, which opens the matching sheet or starts a
 * save. Sheets opened with dispatch as their result listener send their choices back into
 * dispatch, so one sheet can lead to another or to a save. A save puts the changed permissions in
 * updatedPermission, which the success branch of the result observer moves into permission and
 * then clears.
 */
package com.dorleren.hantal.goshopier.ui.other.notificationPreferences

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.view.View
import androidx.core.os.bundleOf
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.usecase.SetPermissionsUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheet
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheetState
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.infoBottomSheet.NotificationPermissionInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.infoBottomSheet.NotificationPermissionInfoBottomSheetState
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PermissionViewState
import unnamed.PermissionsBaseBinding
import unnamed.ViewUtils

/**
 * Hilt generates Hilt_NotificationPreferencesFragment on top of BaseFragment; the layout id and
 * PermissionViewState class are passed to that base.
 */
@AndroidEntryPoint(BaseFragment::class)
class NotificationPreferencesFragment : Hilt_NotificationPreferencesFragment<PermissionViewState,PermissionsBaseBinding>(R.layout.fragment_notification_preferences, PermissionViewState::class.java){

    override fun setupUi() {
        binding.toolbarBinding.collapsingLayout.title = getString(R.string.notification_preferences_title)
        binding.toolbarBinding.backButton.apply {
            visibility = View.VISIBLE
            ViewUtils.setOnDebouncedClick(this, 500L) { findNavController().navigateUp() }
        }

        // Registering with viewLifecycleOwner removes this back callback when the view is
        // destroyed, so a recreated view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { findNavController().navigateUp() }
        // Without a view model in the binding these observers are never registered;
        // viewLifecycleOwner stops them when the view is destroyed.
        // Permissions are published only for the literal status "Success".
        binding.viewModel?.permissionsState?.observe(viewLifecycleOwner) { result ->
            val response = result?.response
            // Any other status, or a null response, leaves the shown rows as they were.
            if (response != null && response.status == "Success") {
                binding.viewModel?.permission?.value = response.permissions
                binding.viewModel?.selectablePermission?.value = response.selectablePermissions
            }
        }
        // A saved change becomes the shown permissions; a refused one shows the server's sheet.
        binding.viewModel?.setPermissionsResult?.observe(viewLifecycleOwner) { result ->
            result?.response?.let {
                if (it.status == "Success") {
                    // The success branch is the only place where updatedPermission becomes the
                    // shown permission.
                    binding.viewModel?.run { permission.value = updatedPermission }
                    // Clearing it means the next removal starts again from the current shown
                    // permissions.
                    binding.viewModel?.updatedPermission = null
                } else {
                    // A server-supplied infoState is preferred; otherwise a sheet is built from
                    // errorText alone, and permission keeps its old value.
                    val infoState = it.errorInfo?.infoState ?: InfoBottomSheetState(description = it.errorText)
                    (activity as MainActivity).showInfoBottomSheet(infoState) { }
                }
            }
        }

        // Click handlers of the preference rows, each handler class picks its action by index
        ViewUtils.setOnDebouncedClick(binding.productStockDecreasedPermission, 500L) { PermissionSheetOpener(this, 0).invoke() }

        ViewUtils.setOnDebouncedClick(binding.productStockOutPermission, 500L) { SecondaryPermissionSheetOpener(this, 0).invoke() }

        ViewUtils.setOnDebouncedClick(binding.discountPermission, 500L) { PermissionSheetLauncher(this, 0).invoke() }

        ViewUtils.setOnDebouncedClick(binding.claimPermission, 500L) { PermissionSheetOpener(this, 1).invoke() }

        ViewUtils.setOnDebouncedClick(binding.bulletinPermission, 500L) { SecondaryPermissionSheetOpener(this, 1).invoke() }

        ViewUtils.setOnDebouncedClick(binding.innovationsPermission, 500L) { PermissionSheetLauncher(this, 1).invoke() }

        // Seven rows share three handler classes, so each class and index pair is used once: for
        // example, claimPermission is PermissionSheetOpener with index 1.
        ViewUtils.setOnDebouncedClick(binding.marketingPermission, 500L) { PermissionSheetOpener(this, 2).invoke() }
    }

    // Applies a permission change or opens the bottom sheet that belongs to the event
    fun dispatch(event: BaseEvent) {
        // This when has no else branch, so a BaseEvent that matches none of the four
        // PermissionEvent cases does nothing.
        when (event) {
            is PermissionEvent.PermissionSelected -> {
                val state = NotificationPermissionInfoBottomSheetState(event.permission, event.selectablePermission)
                val fragmentManager = getFragmentManagerSafe()
                val sheet = NotificationPermissionInfoBottomSheet::class.java.newInstance()
                sheet.arguments = bundleOf("ARG_STATE" to state)
                // Passing dispatch as the listener sends this sheet's result back into this same
                // when.
                sheet.resultListener = ::dispatch
                sheet.show(fragmentManager, "NotificationPermissionInfoBottomSheet")
            }

            is PermissionEvent.PermissionRemoved -> {
                // A copy of the shown permissions is put into updatedPermission first, so the change
                // below and the request both use it while the shown ones wait for the reply; if
                // viewModel is null, nothing is sent.
                binding.viewModel?.updatedPermission = binding.viewModel?.permission?.value?.copy()
                binding.viewModel?.apply {
                    // Only updatedPermission is changed here; permission and the rows stay
                    // unchanged until a successful reply.
                    updatedPermission?.updatePermission(event.permission)
                    // The request carries the view model's userId together with the changed
                    // permissions.
                    setPermissionsRequest.value = SetPermissionsUseCase.SetPermissionsParams(userId, updatedPermission)
                }
            }

            is PermissionEvent.SelectablePermissionUpdate -> {
                // The sheet has a fixed description and an OK label, and it sends no event to
                // dispatch. Its events go to PermissionSheetEventHandler, which gets the original
                // event and this fragment.
                val state = InfoBottomSheetState(
                    iconId = R.drawable.ic_circle_info_72,
                    description = "Bu bildirim tipi değiştirilemez.",
                    okButtonText = getString(R.string.ok),
                )
                val fragmentManager = getFragmentManagerSafe()
                val sheet = InfoBottomSheet::class.java.newInstance()
                sheet.arguments = bundleOf("ARG_STATE" to state)
                sheet.eventListener = PermissionSheetEventHandler(event, this)
                sheet.show(fragmentManager, "InfoBottomSheet")
            }

            is PermissionEvent.SelectablePermissionSet -> {
                // This follows the PermissionSelected pattern but uses the permissions list sheet.
                // Each kind of sheet gets its own tag in the fragment manager.
                val state = NotificationPermissionsBottomSheetState(event.permission, event.selectablePermission)
                val fragmentManager = getFragmentManagerSafe()
                val sheet = NotificationPermissionsBottomSheet::class.java.newInstance()
                sheet.arguments = bundleOf("ARG_STATE" to state)
                sheet.resultListener = ::dispatch
                sheet.show(fragmentManager, "NotificationPermissionBottomSheet")
            }
        }
    }
}
