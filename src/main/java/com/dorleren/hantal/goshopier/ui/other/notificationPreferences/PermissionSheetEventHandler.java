package com.dorleren.hantal.goshopier.ui.other.notificationPreferences;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.domain.model.PermissionType;
import com.dorleren.hantal.goshopier.domain.model.SelectablePermissionType;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoSheetResult;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheet;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheetState;

import java.util.Arrays;

import kotlin.Pair;

import unnamed.BundleHelpers;
import unnamed.Callback1;
import unnamed.SafeFragmentManager;
import unnamed.UnitValue;

/**
 * Result handler for an info sheet. On ClosePermissionSheetEvent it reopens the permission sheet
 * with the state carried by the stored event.
 */
public final class PermissionSheetEventHandler implements Callback1 {
    public final BaseEvent event;
    public final NotificationPreferencesFragment fragment;

    public PermissionSheetEventHandler(BaseEvent uiEvent, NotificationPreferencesFragment notificationPreferencesFragment) {
        this.event = uiEvent;
        this.fragment = notificationPreferencesFragment;
    }

    // Reopens the permission bottom sheet with the event's state when the info sheet reports this result.
    @Override // unnamed.Callback1
    public final Object invoke(Object obj) {
        try {
            BaseEvent result = (BaseEvent) obj;
            // Every other result is ignored, and Unit is still returned.
            if (result instanceof InfoSheetResult.ClosePermissionSheetEvent) {
                Pair[] pairs = new Pair[1];
                // Assumes the constructor got a SelectablePermissionUpdate. Any other BaseEvent
                // fails with ClassCastException, but only when the close result arrives.
                NotificationPreferencesEvent.SelectablePermissionUpdate update = (NotificationPreferencesEvent.SelectablePermissionUpdate) this.event;
                PermissionType permissionType = update.permissionType;
                SelectablePermissionType selectablePermissionType = update.selectablePermissionType;
                // The sheet is rebuilt from the event's values, not from the view model.
                NotificationPermissionsBottomSheetState notificationPermissionsBottomSheetState = new NotificationPermissionsBottomSheetState(permissionType, selectablePermissionType);
                NotificationPreferencesFragment notificationPreferencesFragment = this.fragment;
                SafeFragmentManager fragmentManagerSafe = notificationPreferencesFragment.getFragmentManagerSafe();
                // Results of the reopened sheet go to this dispatch listener, not the ones set up
                // at launch.
                NotificationPreferencesFragment$dispatch$3$1 notificationPreferencesFragment$dispatch$3$1 = new NotificationPreferencesFragment$dispatch$3$1(notificationPreferencesFragment);
                pairs[0] = new Pair<>("ARG_STATE", notificationPermissionsBottomSheetState);
                Fragment newFragment = NotificationPermissionsBottomSheet.class.newInstance();
                newFragment.setArguments(BundleHelpers.bundleOf(Arrays.copyOf(pairs, 1)));
                NotificationPermissionsBottomSheet notificationPermissionsBottomSheet = (NotificationPermissionsBottomSheet) newFragment;
                notificationPermissionsBottomSheet.resultListener = notificationPreferencesFragment$dispatch$3$1;
                notificationPermissionsBottomSheet.show(fragmentManagerSafe, "NotificationPermissionBottomSheet");
            }
            return UnitValue.INSTANCE;
        } catch (Throwable throwable) {
            // Checked exceptions from newInstance are rethrown unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows the reflective instantiation's checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
