/*
 * Opens the notification-permissions bottom sheet for one permission category whenever this
 * Function0 is invoked. Each call reads the fragment binding's view model and takes the current
 * Permission and SelectablePermission values from its LiveData. It picks the discount or
 * innovations entry from each and packs them into a sheet state under the ARG_STATE argument. It
 * then shows a new sheet whose results go straight to the fragment's dispatch.
 */
package com.dorleren.hantal.goshopier.ui.other.notificationPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import com.dorleren.hantal.goshopier.core.BaseEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dorleren.hantal.goshopier.domain.model.Permission;
import com.dorleren.hantal.goshopier.domain.model.PermissionType;
import com.dorleren.hantal.goshopier.domain.model.SelectablePermission;
import com.dorleren.hantal.goshopier.domain.model.SelectablePermissionType;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheet;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheetState;

import java.util.Arrays;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import unnamed.PermissionViewState;
import unnamed.PermissionsBaseBinding;

/**
 * Holds only its two final fields, so the same instance can be invoked repeatedly and each call
 * creates and shows a fresh sheet.
 */
public final class PermissionSheetLauncher implements Function0<Unit> {
    /**
     * Only 0 selects the discount branch; every other value, for example 1 or -1, takes the
     * innovations branch.
     */
    public final int sheetKind;
    public final NotificationPreferencesFragment fragment;

    /**
     * The fragment comes first and the kind second, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public PermissionSheetLauncher(NotificationPreferencesFragment notificationPreferencesFragment, int i) {
        this.sheetKind = i;
        this.fragment = notificationPreferencesFragment;
    }

    // Opens the permission bottom sheet for discounts (0) or innovations (any other kind).
    @Override
    public final Unit invoke() {
        try {
            int i = this.sheetKind;
            // Shared by both branches and left null unless the whole selectable chain resolves;
            // the sheet state then receives null for that field.
            SelectablePermissionType selectablePermissionType = null;
            NotificationPreferencesFragment notificationPreferencesFragment = this.fragment;
            switch (i) {
                case 0: {
                    PermissionViewState viewModel = notificationPreferencesFragment.getBinding().viewModel;
                    LiveData permissionData;
                    Permission permission;
                    PermissionType discount;
                    PermissionType copyPermission;
                    // Each link (view model, permission LiveData, its current value, the discount
                    // entry) may be null, for example before the LiveData has been given a value;
                    // any null yields a null copyPermission rather than a NullPointerException.
                    if (viewModel != null && (permissionData = viewModel.permission) != null && (permission = (Permission) permissionData.getValue()) != null && (discount = permission.getDiscount()) != null) {
                        copyPermission = discount.copyPermission();
                    } else {
                        copyPermission = null;
                    }
                    // The binding's view model is read again and the selectable value is resolved
                    // separately, so one of the two state fields can be present while the other is
                    // null.
                    PermissionViewState viewModel2 = notificationPreferencesFragment.getBinding().viewModel;
                    if (viewModel2 != null) {
                        LiveData selectableData = viewModel2.selectablePermission;
                        if (selectableData != null) {
                            SelectablePermission selectablePermission = (SelectablePermission) selectableData.getValue();
                            if (selectablePermission != null) {
                                selectablePermissionType = selectablePermission.getDiscount();
                            }
                        }
                    }
                    Pair[] pairs = new Pair[1];
                    // Either argument may be null here; the sheet receives the state as built.
                    NotificationPermissionsBottomSheetState notificationPermissionsBottomSheetState = new NotificationPermissionsBottomSheetState(copyPermission, selectablePermissionType);
                    FragmentManager fragmentManagerSafe = notificationPreferencesFragment.getFragmentManagerSafe();
                    Function1<BaseEvent, Unit> listener3 = event -> { notificationPreferencesFragment.dispatch(event); return Unit.INSTANCE; };
                    // ARG_STATE is the same key the info-sheet result handler uses when it reopens
                    // this sheet, so both paths build the arguments the same way.
                    pairs[0] = new Pair<>("ARG_STATE", notificationPermissionsBottomSheetState);
                    // Reflective creation through the no-argument constructor; its checked
                    // InstantiationException or IllegalAccessException goes to the catch below and
                    // is rethrown unchanged.
                    Fragment newFragment = NotificationPermissionsBottomSheet.class.newInstance();
                    newFragment.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
                    NotificationPermissionsBottomSheet notificationPermissionsBottomSheet = (NotificationPermissionsBottomSheet) newFragment;
                    notificationPermissionsBottomSheet.setResultListener(listener3);
                    // DialogFragment.show only commits a fragment transaction, so the sheet is not
                    // yet attached when invoke returns.
                    notificationPermissionsBottomSheet.show(fragmentManagerSafe, "NotificationPermissionBottomSheet");
                    return Unit.INSTANCE;
                }
                // Mirrors the discount branch step for step, but reads the innovations entry from
                // both the Permission and the SelectablePermission.
                default: {
                    PermissionViewState viewModel3 = notificationPreferencesFragment.getBinding().viewModel;
                    LiveData permissionData2;
                    Permission permission2;
                    PermissionType innovations;
                    PermissionType copyPermission2;
                    if (viewModel3 != null && (permissionData2 = viewModel3.permission) != null && (permission2 = (Permission) permissionData2.getValue()) != null && (innovations = permission2.getInnovations()) != null) {
                        copyPermission2 = innovations.copyPermission();
                    } else {
                        copyPermission2 = null;
                    }
                    PermissionViewState viewModel4 = notificationPreferencesFragment.getBinding().viewModel;
                    if (viewModel4 != null) {
                        LiveData selectableData2 = viewModel4.selectablePermission;
                        if (selectableData2 != null) {
                            SelectablePermission selectablePermission2 = (SelectablePermission) selectableData2.getValue();
                            if (selectablePermission2 != null) {
                                selectablePermissionType = selectablePermission2.getInnovations();
                            }
                        }
                    }
                    Pair[] pairs2 = new Pair[1];
                    NotificationPermissionsBottomSheetState notificationPermissionsBottomSheetState2 = new NotificationPermissionsBottomSheetState(copyPermission2, selectablePermissionType);
                    FragmentManager fragmentManagerSafe2 = notificationPreferencesFragment.getFragmentManagerSafe();
                    // Results of the sheet go back to the fragment's dispatch, as in the discount branch.
                    Function1<BaseEvent, Unit> listener6 = event -> { notificationPreferencesFragment.dispatch(event); return Unit.INSTANCE; };
                    pairs2[0] = new Pair<>("ARG_STATE", notificationPermissionsBottomSheetState2);
                    Fragment newFragment2 = NotificationPermissionsBottomSheet.class.newInstance();
                    newFragment2.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairs2, 1)));
                    NotificationPermissionsBottomSheet notificationPermissionsBottomSheet2 = (NotificationPermissionsBottomSheet) newFragment2;
                    notificationPermissionsBottomSheet2.setResultListener(listener6);
                    notificationPermissionsBottomSheet2.show(fragmentManagerSafe2, "NotificationPermissionBottomSheet");
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only lets the compiler see that
            // the catch ends here, and any Throwable leaves invoke as it was thrown.
            throw rethrow(throwable);
        }
    }

    // Rethrows the reflective instantiation's checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at runtime and a checked exception escapes
        // invoke without a throws clause.
        throw (T) thrown;
    }
}
