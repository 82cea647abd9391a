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
import unnamed.ActionInvoker
import unnamed.FragmentStateObserver
import unnamed.LambdaDispatcher
import unnamed.LiveDataUtil
import unnamed.PermissionViewState
import unnamed.PermissionsBaseBinding
import unnamed.ResultDispatcher2
import unnamed.ViewUtils

class NotificationPreferencesFragment : Hilt_NotificationPreferencesFragment<PermissionViewState,PermissionsBaseBinding>(R.layout.fragment_notification_preferences, PermissionViewState::class.java){

    override fun initUi() {
        binding.toolbar.wToolbarTitle.setTitle(getString(R.string.notification_preferences_title))
        binding.toolbar.backIcon.apply {
            visibility = View.VISIBLE
            ViewUtils.clickWithLoading(this, 500L, ActionInvoker(this@NotificationPreferencesFragment, 17))
        }

        LiveDataUtil.bind(a0().d(), viewLifecycleOwner, LambdaDispatcher(this, 9))
        // Without a view model in the binding these observers are never registered;
        // viewLifecycleOwner stops them when the view is destroyed.
        binding.viewModel?.permissionsState?.observe(viewLifecycleOwner, FragmentStateObserver(10, this))
        binding.viewModel?.setPermissionsResult?.observe(viewLifecycleOwner, ResultDispatcher2(this, 11))

        // Click handlers of the preference rows, each handler class picks its action by index
        ViewUtils.clickWithLoading(binding.primaryPermissionInfo, 500L, PermissionInfoClickAction(this, 0))

        ViewUtils.clickWithLoading(binding.primaryPermission, 500L, PermissionClickAction(this, 0))

        ViewUtils.clickWithLoading(binding.primaryPermissionLaunch, 500L, PermissionLaunchClickAction(this, 0))

        ViewUtils.clickWithLoading(binding.secondaryPermissionInfo, 500L, PermissionInfoClickAction(this, 1))

        ViewUtils.clickWithLoading(binding.secondaryPermission, 500L, PermissionClickAction(this, 1))

        ViewUtils.clickWithLoading(binding.secondaryPermissionLaunch, 500L, PermissionLaunchClickAction(this, 1))

        // This row only gets the info action at index 2, with no toggle or launch handler.
        ViewUtils.clickWithLoading(binding.notificationPermission, 500L, PermissionInfoClickAction(this, 2))
    }

    // Applies a permission change or opens the bottom sheet that belongs to the event
    fun dispatch(event: BaseEvent) {
        // Events of any other type are ignored.
        when (event) {
            is PermissionEvent.SelectablePermissionSet -> {
                val state = NotificationPermissionInfoBottomSheetState(event.permissionStateType, event.permissionStateInfo)
                val fragmentManager = getFragmentManagerSafe()
                // newInstance needs a public no-arg constructor; the state travels in arguments so
                // the sheet gets it back after being recreated.
                val sheet = NotificationPermissionInfoBottomSheet::class.java.newInstance()
                // bundleOf throws IllegalArgumentException if the state is not a type a Bundle can
                // hold, such as Parcelable or Serializable.
                sheet.arguments = bundleOf("ARG_STATE" to state)
                // Results from this sheet come back into dispatch, so any event the sheet returns
                // goes through this same when.
                sheet.resultListener = ::dispatch
                sheet.show(fragmentManager, "NotificationPermissionInfoBottomSheet")
            }

            is PermissionEvent.PermissionRemoved -> {
                // The selected permission is put into updatedPermission first, so the change below
                // and the request both use it; if viewModel is null, nothing is sent.
                binding.viewModel?.updatedPermission = binding.viewModel?.selectedPermission?.value
                binding.viewModel?.apply {
                    updatedPermission?.updatePermission(event.permissionState)
                    setPermissionsRequest.j(SetPermissionsUseCase.SetPermissionsParams(userId, updatedPermission))
                }
            }

            is PermissionEvent.SelectablePermissionUpdate -> {
                val state = InfoBottomSheetState(
                    currentDrawable = R.drawable.ic_circle_info_72,
                    description = "Bu bildirim tipi değiştirilemez.",
                    primaryButtonName = getString(R.string.ok),
                )
                val fragmentManager = getFragmentManagerSafe()
                val sheet = InfoBottomSheet::class.java.newInstance()
                sheet.arguments = bundleOf("ARG_STATE" to state)
                // The listener keeps the original event, so its handler still knows which locked
                // permission was tapped.
                sheet.resultListener = LockedPermissionResultListener(event, this)
                sheet.show(fragmentManager, "InfoBottomSheet")
            }

            is PermissionEvent.PermissionSelected -> {
                val state = NotificationPermissionsBottomSheetState(event.permissionType, event.selectablePermissionType)
                val fragmentManager = getFragmentManagerSafe()
                val sheet = NotificationPermissionsBottomSheet::class.java.newInstance()
                sheet.arguments = bundleOf("ARG_STATE" to state)
                // As above, the sheet's results are handled again by dispatch.
                sheet.resultListener = ::dispatch
                sheet.show(fragmentManager, "NotificationPermissionBottomSheet")
            }
        }
    }
}
