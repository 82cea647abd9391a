package com.dorleren.hantal.goshopier.ui.other.notificationPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.o;

import com.dorleren.hantal.goshopier.domain.model.Permission;
import com.dorleren.hantal.goshopier.domain.model.PermissionType;
import com.dorleren.hantal.goshopier.domain.model.SelectablePermission;
import com.dorleren.hantal.goshopier.domain.model.SelectablePermissionType;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheet;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheetState;

import java.util.Arrays;

import kotlin.Pair;

import unnamed.BundleHelpers;
import unnamed.Callback0;
import unnamed.NotificationPreferencesBinding;
import unnamed.NotificationPreferencesViewModel;
import unnamed.SafeFragmentManager;
import unnamed.UnitValue;

/**
 * Callback0 that opens the notification permission bottom sheet. sheetKind 0 selects the discount
 * permission; every other value selects innovations.
 */
public final class PermissionSheetLauncher implements Callback0 {
    public final int sheetKind;
    public final NotificationPreferencesFragment fragment;

    public PermissionSheetLauncher(NotificationPreferencesFragment notificationPreferencesFragment, int i) {
        this.sheetKind = i;
        this.fragment = notificationPreferencesFragment;
    }

    // Opens the permission bottom sheet for discounts (0) or innovations (any other kind).
    @Override // unnamed.Callback0
    public final Object invoke() {
        // Everything thrown, including the checked exceptions of Class.newInstance, passes through
        // rethrow unchanged and unwrapped.
        try {
            int i = this.sheetKind;
            // Stays null if any link of the view model chain is null, so the sheet can receive a
            // null selection.
            SelectablePermissionType selectablePermissionType = null;
            NotificationPreferencesFragment notificationPreferencesFragment = this.fragment;
            switch (i) {
                case 0: {
                    NotificationPreferencesViewModel viewModel = ((NotificationPreferencesBinding) notificationPreferencesFragment.getBinding()).viewModel;
                    o permissionData;
                    Permission permission;
                    PermissionType discount;
                    PermissionType copyPermission;
                    // Null-safe chain: a missing view model, permission field, current value or
                    // discount entry leaves copyPermission null. The sheet is still shown in that
                    // case.
                    if (viewModel != null && (permissionData = viewModel.permission) != null && (permission = (Permission) permissionData.d()) != null && (discount = permission.getDiscount()) != null) {
                        copyPermission = discount.copyPermission();
                    } else {
                        copyPermission = null;
                    }
                    // The binding's view model is read again here. A null view model only nulls
                    // the selection and does not stop the launch.
                    NotificationPreferencesViewModel viewModel2 = ((NotificationPreferencesBinding) notificationPreferencesFragment.getBinding()).viewModel;
                    if (viewModel2 != null) {
                        o selectableData = viewModel2.selectablePermission;
                        if (selectableData != null) {
                            SelectablePermission selectablePermission = (SelectablePermission) selectableData.d();
                            if (selectablePermission != null) {
                                selectablePermissionType = selectablePermission.getDiscount();
                            }
                        }
                    }
                    // Single-element array turned into the arguments bundle. The key "ARG_STATE"
                    // is the same in every launch of this sheet.
                    Pair[] pairs = new Pair[1];
                    NotificationPermissionsBottomSheetState notificationPermissionsBottomSheetState = new NotificationPermissionsBottomSheetState(copyPermission, selectablePermissionType);
                    SafeFragmentManager fragmentManagerSafe = notificationPreferencesFragment.getFragmentManagerSafe();
                    NotificationPreferencesFragment$initUi$3$1 notificationPreferencesFragment$initUi$3$1 = new NotificationPreferencesFragment$initUi$3$1(notificationPreferencesFragment);
                    pairs[0] = new Pair<>("ARG_STATE", notificationPermissionsBottomSheetState);
                    // newInstance needs a public no-argument constructor. Its checked exceptions
                    // are caught below and rethrown.
                    Fragment newFragment = NotificationPermissionsBottomSheet.class.newInstance();
                    // Arguments are set before show, so the state is in place before the sheet is
                    // added.
                    newFragment.setArguments(BundleHelpers.bundleOf(Arrays.copyOf(pairs, 1)));
                    NotificationPermissionsBottomSheet notificationPermissionsBottomSheet = (NotificationPermissionsBottomSheet) newFragment;
                    // The listener is set on the instance, not through the bundle.
                    notificationPermissionsBottomSheet.resultListener = notificationPreferencesFragment$initUi$3$1;
                    // The same tag is used for both kinds and for reopening from
                    // PermissionSheetEventHandler.
                    notificationPermissionsBottomSheet.show(fragmentManagerSafe, "NotificationPermissionBottomSheet");
                    return UnitValue.INSTANCE;
                }
                // Any nonzero sheetKind lands here, not only 1.
                default: {
                    NotificationPreferencesViewModel viewModel3 = ((NotificationPreferencesBinding) notificationPreferencesFragment.getBinding()).viewModel;
                    o permissionData2;
                    Permission permission2;
                    PermissionType innovations;
                    PermissionType copyPermission2;
                    if (viewModel3 != null && (permissionData2 = viewModel3.permission) != null && (permission2 = (Permission) permissionData2.d()) != null && (innovations = permission2.getInnovations()) != null) {
                        copyPermission2 = innovations.copyPermission();
                    } else {
                        copyPermission2 = null;
                    }
                    NotificationPreferencesViewModel viewModel4 = ((NotificationPreferencesBinding) notificationPreferencesFragment.getBinding()).viewModel;
                    if (viewModel4 != null) {
                        o selectableData2 = viewModel4.selectablePermission;
                        if (selectableData2 != null) {
                            SelectablePermission selectablePermission2 = (SelectablePermission) selectableData2.d();
                            if (selectablePermission2 != null) {
                                selectablePermissionType = selectablePermission2.getInnovations();
                            }
                        }
                    }
                    Pair[] pairs2 = new Pair[1];
                    NotificationPermissionsBottomSheetState notificationPermissionsBottomSheetState2 = new NotificationPermissionsBottomSheetState(copyPermission2, selectablePermissionType);
                    SafeFragmentManager fragmentManagerSafe2 = notificationPreferencesFragment.getFragmentManagerSafe();
                    // Results of the innovations sheet go to a different listener than the
                    // discount branch.
                    NotificationPreferencesFragment$initUi$6$1 notificationPreferencesFragment$initUi$6$1 = new NotificationPreferencesFragment$initUi$6$1(notificationPreferencesFragment);
                    pairs2[0] = new Pair<>("ARG_STATE", notificationPermissionsBottomSheetState2);
                    Fragment newFragment2 = NotificationPermissionsBottomSheet.class.newInstance();
                    newFragment2.setArguments(BundleHelpers.bundleOf(Arrays.copyOf(pairs2, 1)));
                    NotificationPermissionsBottomSheet notificationPermissionsBottomSheet2 = (NotificationPermissionsBottomSheet) newFragment2;
                    notificationPermissionsBottomSheet2.resultListener = notificationPreferencesFragment$initUi$6$1;
                    notificationPermissionsBottomSheet2.show(fragmentManagerSafe2, "NotificationPermissionBottomSheet");
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows the reflective instantiation's checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable leaves invoke undeclared.
        // The method never returns. Its RuntimeException return type lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
