/*
 * Opens the notification permission bottom sheet for one permission group, fixed by index at
 * construction: 0 is productStockDecreased, 1 is claim, and any other value is marketing. On
 * invoke it reads the fragment's binding view model, takes the group's PermissionType from the
 * permission LiveData and its SelectablePermissionType from the selectablePermission LiveData, and
 * puts both into a NotificationPermissionsBottomSheetState. That state goes into a new sheet's
 * arguments under ARG_STATE, the sheet's results are routed to the fragment's dispatch, and the
 * sheet is shown with the fragment's manager. Missing data at any step gives null fields rather
 * than an error.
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
 * Function that opens the notification permission bottom sheet for the permission group
 * selected by {@code index} when invoked.
 */
public final class PermissionSheetOpener implements Function0<Unit> {
    /**
     * Only stores its arguments: address is the fragment whose binding, manager and dispatch are
     * used, and ip is the group index read by invoke.
     */
    public PermissionSheetOpener(NotificationPreferencesFragment address, int ip) {
        this.index = ip;
        this.fragment = address;
    }


    /**
     * State is read on each call, so the sheet shows the LiveData values current when invoked, not
     * those at construction; every normal path ends by returning Unit.INSTANCE after show.
     */
    @Override
    public final Unit invoke() {
        try {
            PermissionType copy;
            SelectablePermissionType copy1;
            String dialogTag;
            // The branches differ only in the getter used; for example index 1 calls getClaim() on
            // both values, while 2, 7 or -1 all fall to the default and use getMarketing().
            switch (index){
                case 0:{
                    // The cast throws ClassCastException if the binding is another type; a null
                    // viewModel, LiveData, held value or getter result each leave copy as null.
                    PermissionViewState state = ((PermissionsBaseBinding)fragment.getBinding()).viewModel;
                    if (state != null)
                    {
                        LiveData stateLiveData = state.permission;
                        if (stateLiveData != null)
                        {
                            Permission state2 = (Permission)stateLiveData.getValue();
                            if (state2 != null)
                            {
                                PermissionType productStockDecreased = state2.getProductStockDecreased();
                                if (productStockDecreased != null)
                                {
                                    // The sheet receives what copyPermission() returns instead of
                                    // the instance held in the LiveData, whereas the selectable
                                    // value below is passed as returned.
                                    copy = productStockDecreased.copyPermission();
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
                    // The same null chain for the selectable side; for example, when
                    // selectablePermission holds no value yet, copy1 is null and the state becomes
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
                                SelectablePermissionType productStockDecreased2 = state3.getProductStockDecreased();
                                if (productStockDecreased2 != null)
                                {
                                    copy1 = productStockDecreased2;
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
                    // Built from whatever the two lookups produced; nothing here requires either
                    // field to be non-null, so null handling is left to the sheet.
                    NotificationPermissionsBottomSheetState newStates = new NotificationPermissionsBottomSheetState(
                                    copy,
                                    copy1
                    );
                    // The manager is fetched on each invoke rather than stored in the opener.
                    FragmentManager fm = fragment.getFragmentManagerSafe();
                    // The sheet's results go back to the fragment's dispatch.
                    Function1<BaseEvent, Unit> listener = event -> { fragment.dispatch(event); return Unit.INSTANCE; };
                    // All three branches, and SecondaryPermissionSheetOpener, use this one tag, so
                    // a lookup by tag cannot tell which group a sheet was opened for.
                    dialogTag = "NotificationPermissionBottomSheet";
                    // Reflective creation needs an accessible no-argument constructor and can
                    // throw checked InstantiationException or IllegalAccessException, which is why
                    // the whole body sits in a try that rethrows through sneakyThrow.
                    NotificationPermissionsBottomSheet sheet = NotificationPermissionsBottomSheet.class.newInstance();
                    // The state reaches the sheet as a fragment argument under ARG_STATE; bundleOf
                    // accepts it only if its type is one a Bundle can hold, otherwise it throws
                    // IllegalArgumentException.
                    sheet.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("ARG_STATE", newStates)}));
                    // Set before show, so the listener is in place by the time the sheet is on
                    // screen.
                    sheet.setResultListener(listener);
                    sheet.show(fm, dialogTag);
                    return Unit.INSTANCE;
                }
                // Same steps as case 0, with getClaim() in place of getProductStockDecreased() on
                // both values.
                case 1: {
                    PermissionViewState state = ((PermissionsBaseBinding)fragment.getBinding()).viewModel;
                    if (state != null)
                    {
                        LiveData stateLiveData = state.permission;
                        if (stateLiveData != null)
                        {
                            Permission state2 = (Permission)stateLiveData.getValue();
                            if (state2 != null)
                            {
                                PermissionType claim = state2.getClaim();
                                if (claim != null)
                                {
                                    copy = claim.copyPermission();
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
                                SelectablePermissionType claim2 = state3.getClaim();
                                if (claim2 != null)
                                {
                                    copy1 = claim2;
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
                // Every index other than 0 or 1 lands here and uses the marketing group.
                default:{
                    PermissionViewState state = ((PermissionsBaseBinding)fragment.getBinding()).viewModel;
                    if (state != null)
                    {
                        LiveData stateLiveData = state.permission;
                        if (stateLiveData != null)
                        {
                            Permission state2 = (Permission)stateLiveData.getValue();
                            if (state2 != null)
                            {
                                PermissionType marketing = state2.getMarketing();
                                if (marketing != null)
                                {
                                    copy = marketing.copyPermission();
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
                                SelectablePermissionType marketing2 = state3.getMarketing();
                                if (marketing2 != null)
                                {
                                    copy1 = marketing2;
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
            // Any failure, including a ClassCastException from the binding cast, propagates as the
            // original throwable; the throw keyword only satisfies the compiler, since sneakyThrow
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, including checked reflection exceptions, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time, and the compiler infers T as
        // RuntimeException at the call site, so invoke needs no throws clause; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Group selector read by the switch in invoke; only 0 and 1 have their own branches.
     */
    public final int index;
    /**
     * Fragment whose binding supplies the state, whose manager shows the sheet and whose dispatch
     * receives the sheet's events.
     */
    public final NotificationPreferencesFragment fragment;

}
