/*
 * Opens the same notification permission bottom sheet as PermissionSheetOpener for another set of
 * groups: index 0 selects productStockOut and any other value selects bulletin. Each invoke reads
 * the binding's view model, takes the copied PermissionType and the SelectablePermissionType for
 * that group, wraps them in a NotificationPermissionsBottomSheetState, passes it to a new sheet
 * under ARG_STATE, routes the sheet's results to the fragment's dispatch and shows it. A null at
 * any step of either lookup gives a null field instead of a failure.
 */
package com.dorleren.hantal.goshopier.ui.other.notificationPreferences;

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

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import unnamed.PermissionViewState;
import unnamed.PermissionsBaseBinding;

/**
 * Held as a Function0<Unit>, so it can be stored and run later with no arguments; the group is
 * fixed when it is built.
 */
public final class SecondaryPermissionSheetOpener implements Function0<Unit> {
    /**
     * Stores ip as index and address as fragment; nothing else happens until invoke.
     */
    public SecondaryPermissionSheetOpener(NotificationPreferencesFragment address, int ip) {
        this.index = ip;
        this.fragment = address;
    }

    /**
     * State is read when invoked, not when built, so two invokes on one opener can show different
     * values if the LiveData changed between them.
     */
    @Override
    public final Unit invoke() {
        try {
            PermissionType copy;
            SelectablePermissionType copy1;
            String dialogTag;
            // Only two branches: index 0 reads getProductStockOut(), while 1, 2 or -3 all read
            // getBulletin().
            switch (index){
                case 0: {
                    // Throws ClassCastException, rethrown unchanged below, if the binding is not a
                    // PermissionsBaseBinding; any null in the view model, LiveData, value or
                    // getter chain sets copy to null.
                    PermissionViewState state = ((PermissionsBaseBinding)fragment.getBinding()).viewModel;
                    if (state != null)
                    {
                        LiveData stateLiveData = state.permission;
                        if (stateLiveData != null)
                        {
                            Permission state2 = (Permission)stateLiveData.getValue();
                            if (state2 != null)
                            {
                                PermissionType productStockOut = state2.getProductStockOut();
                                if (productStockOut != null)
                                {
                                    // The sheet receives the result of copyPermission(), whereas
                                    // the selectable value is handed over as returned.
                                    copy = productStockOut.copyPermission();
                                } else
                                {
                                    copy = null;
                                }
                            } else
                            {
                                copy = null;
                            }
                        } else
                        {
                            copy = null;
                        }
                    } else
                    {
                        copy = null;
                    }
                    // Second lookup for the selectable side; for example, with
                    // selectablePermission holding no value, copy1 is null and the state becomes
                    // (copy, null).
                    PermissionViewState state2 = ((PermissionsBaseBinding)fragment.getBinding()).viewModel;
                    if (state2 != null)
                    {
                        LiveData stateLiveData2 = state2.selectablePermission;
                        if (stateLiveData2 != null)
                        {
                            SelectablePermission state3 = (SelectablePermission)stateLiveData2.getValue();
                            if (state3 != null)
                            {
                                SelectablePermissionType productStockOut2 = state3.getProductStockOut();
                                if (productStockOut2 != null)
                                {
                                    copy1 = productStockOut2;
                                } else
                                {
                                    copy1 = null;
                                }
                            } else
                            {
                                copy1 = null;
                            }
                        } else
                        {
                            copy1 = null;
                        }
                    } else
                    {
                        copy1 = null;
                    }
                    NotificationPermissionsBottomSheetState newStates = new NotificationPermissionsBottomSheetState(
                                    copy,
                                    copy1
                    );
                    FragmentManager fm = fragment.getFragmentManagerSafe();
                    // The sheet's results go back to the fragment's dispatch.
                    Function1<BaseEvent, Unit> listener = event -> { fragment.dispatch(event); return Unit.INSTANCE; };
                    // Same tag as in PermissionSheetOpener, so sheets for any group share it.
                    dialogTag = "NotificationPermissionBottomSheet";
                    // Reflective creation declares checked exceptions; the surrounding try lets
                    // them out through sneakyThrow without a throws clause on invoke.
                    NotificationPermissionsBottomSheet sheet = NotificationPermissionsBottomSheet.class.newInstance();
                    // ARG_STATE is the only argument this opener gives the sheet.
                    sheet.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("ARG_STATE", newStates)}));
                    sheet.setResultListener(listener);
                    sheet.show(fm, dialogTag);
                    return Unit.INSTANCE;
                }

                // Reached by every index except 0; the local findRelation holds the bulletin
                // value.
                default: {
                    PermissionViewState state = ((PermissionsBaseBinding)fragment.getBinding()).viewModel;
                    if (state != null)
                    {
                        LiveData stateLiveData = state.permission;
                        if (stateLiveData != null)
                        {
                            Permission state2 = (Permission)stateLiveData.getValue();
                            if (state2 != null)
                            {
                                PermissionType findRelation = state2.getBulletin();
                                if (findRelation != null)
                                {
                                    copy = findRelation.copyPermission();
                                } else
                                {
                                    copy = null;
                                }
                            } else
                            {
                                copy = null;
                            }
                        } else
                        {
                            copy = null;
                        }
                    } else
                    {
                        copy = null;
                    }
                    PermissionViewState state2 = ((PermissionsBaseBinding)fragment.getBinding()).viewModel;
                    if (state2 != null)
                    {
                        LiveData stateLiveData2 = state2.selectablePermission;
                        if (stateLiveData2 != null)
                        {
                            SelectablePermission state3 = (SelectablePermission)stateLiveData2.getValue();
                            if (state3 != null)
                            {
                                SelectablePermissionType findRelation3 = state3.getBulletin();
                                if (findRelation3 != null)
                                {
                                    copy1 = findRelation3;
                                } else
                                {
                                    copy1 = null;
                                }
                            } else
                            {
                                copy1 = null;
                            }
                        } else
                        {
                            copy1 = null;
                        }
                    } else
                    {
                        copy1 = null;
                    }
                    NotificationPermissionsBottomSheetState newStates = new NotificationPermissionsBottomSheetState(
                                    copy,
                                    copy1
                    );
                    FragmentManager fm = fragment.getFragmentManagerSafe();
                    Function1<BaseEvent, Unit> listener = event -> { fragment.dispatch(event); return Unit.INSTANCE; };
                    dialogTag = "NotificationPermissionBottomSheet";
                    NotificationPermissionsBottomSheet sheet = NotificationPermissionsBottomSheet.class.newInstance();
                    sheet.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("ARG_STATE", newStates)}));
                    sheet.setResultListener(listener);
                    sheet.show(fm, dialogTag);
                    return Unit.INSTANCE;

                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself, unwrapped; sneakyThrow never returns normally,
            // so this throw is never reached.
            throw sneakyThrow(thrown);
        }

    }

    /** Rethrows any throwable, including checked reflection exceptions, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so nothing is checked at run time, and T is inferred as an
        // unchecked type at the call site.
        throw (T) thrown;
    }

    /**
     * 0 means productStockOut; every other value means bulletin.
     */
    public final int index;
    /**
     * Source of the binding state, the fragment manager and the dispatch that receives the sheet's
     * events.
     */
    public final NotificationPreferencesFragment fragment;

}
