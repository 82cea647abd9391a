package com.dorleren.hantal.goshopier.ui.other.notificationPreferences;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.domain.model.PermissionType;
import com.dorleren.hantal.goshopier.domain.model.SelectablePermissionType;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheet;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheetState;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result handler for an info sheet. When the sheet closes (its Back, sent on every dismissal) it
 * reopens the permission sheet with the state carried by the stored event.
 */
public final class PermissionSheetEventHandler implements Function1<BaseEvent, Unit> {
    public final BaseEvent event;
    public final NotificationPreferencesFragment fragment;

    public PermissionSheetEventHandler(BaseEvent uiEvent, NotificationPreferencesFragment notificationPreferencesFragment) {
        this.event = uiEvent;
        this.fragment = notificationPreferencesFragment;
    }

    // Reopens the permission bottom sheet with the event's state when the info sheet reports this result.
    @Override
    public final Unit invoke(BaseEvent obj) {
        try {
            BaseEvent result = (BaseEvent) obj;
            // Every other result is ignored, and Unit is still returned.
            if (result instanceof InfoAction.Back) {
                Pair[] pairs = new Pair[1];
                // Assumes the constructor got a SelectablePermissionUpdate. Any other BaseEvent
                // fails with ClassCastException, but only when the close result arrives.
                PermissionEvent.SelectablePermissionUpdate update = (PermissionEvent.SelectablePermissionUpdate) this.event;
                PermissionType permissionType = update.permission;
                SelectablePermissionType selectablePermissionType = update.selectablePermission;
                // The sheet is rebuilt from the event's values, not from the view model.
                NotificationPermissionsBottomSheetState notificationPermissionsBottomSheetState = new NotificationPermissionsBottomSheetState(permissionType, selectablePermissionType);
                NotificationPreferencesFragment notificationPreferencesFragment = this.fragment;
                FragmentManager fragmentManagerSafe = notificationPreferencesFragment.getFragmentManagerSafe();
                // Results of the reopened sheet go to this dispatch listener, not the ones set up
                // at launch.
                pairs[0] = new Pair<>("ARG_STATE", notificationPermissionsBottomSheetState);
                Fragment newFragment = NotificationPermissionsBottomSheet.class.newInstance();
                newFragment.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
                NotificationPermissionsBottomSheet notificationPermissionsBottomSheet = (NotificationPermissionsBottomSheet) newFragment;
                notificationPermissionsBottomSheet.setResultListener(e -> { notificationPreferencesFragment.dispatch(e); return Unit.INSTANCE; });
                notificationPermissionsBottomSheet.show(fragmentManagerSafe, "NotificationPermissionBottomSheet");
            }
            return Unit.INSTANCE;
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
