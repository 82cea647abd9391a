/*
 * Bundles thirty small callbacks into one Function0. The constructor stores a target object and an
 * integer id, and invoke() switches on the id, casts target to the type that branch expects and
 * runs its action. Many branches send a fixed event object to a nullable listener on a bottom
 * sheet or adapter and then call k0() on it. Others navigate up, open a destination, or build and
 * return an object. The id and the target's type must agree, because a mismatch throws
 * ClassCastException at the cast.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.dorleren.hantal.goshopier.actions.OrderFilterAction;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.domain.model.PermissionType;
import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2BottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2Event;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateState;
import com.dorleren.hantal.goshopier.ui.legalDocuments.LegalDocumentsFragment;
import com.dorleren.hantal.goshopier.ui.legalDocuments.legalDocumentDetail.LegalDocumentDetailFragment;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsFragment;
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsHostFragment;
import com.dorleren.hantal.goshopier.ui.onboard.OnboardFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.confirm.OrderDetailCloseOrderConfirmBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.copyName.OrderDetailCopyNameBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.deliveryInfo.OrderDetailDeliveryInfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.email.OrderDetailEmailBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.invoiceInformation.OrderDetailInvoiceInformationBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.confirm.OrderDetailMoreContractedShippingConfirmBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.orderNote.OrderNoteBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.phone.OrderDetailPhoneBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.orderReturn.OrderReturnFragment;
import com.dorleren.hantal.goshopier.ui.orders.OrderAction;
import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.orders.filter.date.OrderFilterDateState;
import com.dorleren.hantal.goshopier.ui.orders.filter.status.OrderFilterStatusFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.howToCreate.HowToCreateShopAppDiscountBottomSheet;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.PermissionEvent;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationAction;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationSelectionBottomSheet;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;

import java.io.Serializable;
import java.util.Iterator;

/** Runs one of several no-argument callbacks on {@link #target}, chosen by {@link #classId}. */
public final class ActionDispatcher6 implements Function0 {
    /**
     * Selects the branch in invoke(). Ids 0 to 28 have their own cases, and any other value, such
     * as 29 or -1, falls into the default branch.
     */
    public final int classId;
    /**
     * Receiver of the chosen action. Its runtime type must match the cast in the branch for
     * classId, for example a GroupByAdapter for 0, or invoke() throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatched id and target only fails later, when
     * invoke() runs.
     */
    public ActionDispatcher6(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    /**
     * Branches run for their effect return Unit.INSTANCE. Branches 10, 11, 12, 14 and 16 return
     * the object they obtain or build. Failure paths in 10, 14 and 25 return null.
     */
    @Override
    public final Object invoke() {
        // These locals are shared by all branches and start as null. In branch 9,
        // selectedVariation stays null unless a matching selected variation is found. In branch
        // 13, permissionType stays null when no view model or permissionTypes is bound.
        Variation selectedVariation = null;
        Unit unit = Unit.INSTANCE;
        VariationListState variationListState = null;
        PermissionType permissionType = null;
        VariationListState variationListState2 = null;
        switch (this.classId) {
            case 0:
                ((GroupByAdapter) this.target).listener.invoke();
                return unit;
            case 1:
                ((HowToCreateShopAppDiscountBottomSheet) this.target).k0();
                return unit;
            case 2:
                Info2BottomSheet info2BottomSheet = (Info2BottomSheet) this.target;
                // The share event goes to onDismissCallback first. k0() runs afterwards, even when
                // no callback is registered.
                EventCallback dismissCallback = info2BottomSheet.onDismissCallback;
                if (dismissCallback != null) {
                    dismissCallback.invoke(Info2Event.ShareClick.INSTANCE);
                }
                info2BottomSheet.k0();
                return unit;
            case 3:
                InfoBottomSheet infoBottomSheet = (InfoBottomSheet) this.target;
                // clickbait is made visible before the listener is notified; 0 is View.VISIBLE.
                View clickbait = ((ListItemBindingBase) infoBottomSheet.getBinding()).clickbait;
                clickbait.setVisibility(0);
                // Dismiss is sent only if eventListener is set, while k0() runs in either case.
                Function1 clickListener = infoBottomSheet.eventListener;
                if (clickListener != null) {
                    clickListener.invoke(InfoAction.Dismiss.INSTANCE);
                }
                infoBottomSheet.k0();
                return unit;
            case 4:
                // Both legal-document screens, branches 4 and 5, handle their action by popping
                // one level with navigateUp on the fragment's nav controller.
                LegalDocumentDetailFragment legalDocumentDetailFragment = (LegalDocumentDetailFragment) this.target;
                NavControllers.findNavController(legalDocumentDetailFragment).navigateUp();
                return unit;
            case 5:
                LegalDocumentsFragment legalDocumentsFragment = (LegalDocumentsFragment) this.target;
                NavControllers.findNavController(legalDocumentsFragment).navigateUp();
                return unit;
            case 6:
                ListBottomSheet listBottomSheet = (ListBottomSheet) this.target;
                // CancelClick follows the same pattern as the other sheets: notify the callback if
                // it exists, then call k0().
                Function1 cancelCallback = listBottomSheet.onDismissCallback;
                if (cancelCallback != null) {
                    cancelCallback.invoke(ListEvent.CancelClick.INSTANCE);
                }
                listBottomSheet.k0();
                return unit;
            case 7:
                ((OrdersListAdapter) this.target).onItemClick.invoke(OrderAction.Click.INSTANCE);
                return unit;
            case 8:
                ActionInvoker3 actionInvoker3 = (ActionInvoker3) this.target;
                int companionId = MainActivity.companionId;
                // The whole action is delegated to the wrapped ActionInvoker3.
                actionInvoker3.invoke();
                return unit;
            case 9:
                MainVariationSelectionBottomSheet mainVariationSelectionBottomSheet = (MainVariationSelectionBottomSheet) this.target;
                // Reports a variation choice. selectMode picks VariationSelected, and otherwise
                // VariationEdited is sent. Both carry a value computed the same way.
                if (mainVariationSelectionBottomSheet.state.selectMode) {
                    Function1 function1 = mainVariationSelectionBottomSheet.onDismissListener;
                    if (function1 != null) {
                        VariationListState variationListState3 = ((BaseFragmentBinding) mainVariationSelectionBottomSheet.getBinding()).viewModel;
                        Boolean boolValueOf = null;
                        if (variationListState3 != null) {
                            Iterable iterableValid = variationListState3.valid;
                            if (iterableValid != null) {
                                // Linear search that stops at the first element of valid whose id
                                // Intrinsics.areEqual matches with the id of the current
                                // selectedVariation(). If the iterator runs out, the match is
                                // null.
                                Iterator iterator = iterableValid.iterator();
                                Object objValueOf;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        objValueOf = null;
                                        break;
                                    }
                                    objValueOf = iterator.next();
                                    Integer id = ((Variation) objValueOf).getId();
                                    // The view model and its selection are fetched from the
                                    // binding again on every iteration, so each comparison uses
                                    // the binding's current state.
                                    VariationListState variationListState4 = ((BaseFragmentBinding) mainVariationSelectionBottomSheet.getBinding()).viewModel;
                                    Variation selected;
                                    if (Intrinsics.areEqual(id, (variationListState4 != null && (selected = variationListState4.selectedVariation()) != null) ? selected.getId() : null)) {
                                        break;
                                    }
                                }
                                Variation variation = (Variation) objValueOf;
                                if (variation != null) {
                                    boolValueOf = variation.isSelected();
                                }
                            }
                        }
                        // The selection is passed on only when the matched element's isSelected()
                        // is TRUE; otherwise the action carries null. Example: valid holds ids 1,
                        // 2 and 3, the selection has id 2, and element 2 reports true, so the
                        // selection is sent. If the selection's id were 7, nothing matches and
                        // VariationSelected(null) is sent.
                        if (Intrinsics.areEqual(boolValueOf, Boolean.TRUE) && (variationListState2 = ((BaseFragmentBinding) mainVariationSelectionBottomSheet.getBinding()).viewModel) != null) {
                            selectedVariation = variationListState2.selectedVariation();
                        }
                        function1.invoke(new MainVariationAction.VariationSelected(selectedVariation));
                    }
                } else {
                    Function1 function12 = mainVariationSelectionBottomSheet.onDismissListener;
                    // Runs the same search and check as the select-mode branch, but wraps the
                    // result in VariationEdited.
                    if (function12 != null) {
                        VariationListState variationListState5 = ((BaseFragmentBinding) mainVariationSelectionBottomSheet.getBinding()).viewModel;
                        Boolean boolValueOf2 = null;
                        if (variationListState5 != null) {
                            Iterable iterableValid2 = variationListState5.valid;
                            if (iterableValid2 != null) {
                                Iterator iterator2 = iterableValid2.iterator();
                                Object objValueOf2;
                                while (true) {
                                    if (!iterator2.hasNext()) {
                                        objValueOf2 = null;
                                        break;
                                    }
                                    objValueOf2 = iterator2.next();
                                    Integer id2 = ((Variation) objValueOf2).getId();
                                    VariationListState variationListState6 = ((BaseFragmentBinding) mainVariationSelectionBottomSheet.getBinding()).viewModel;
                                    Variation selected2;
                                    if (Intrinsics.areEqual(id2, (variationListState6 != null && (selected2 = variationListState6.selectedVariation()) != null) ? selected2.getId() : null)) {
                                        break;
                                    }
                                }
                                Variation variation2 = (Variation) objValueOf2;
                                if (variation2 != null) {
                                    boolValueOf2 = variation2.isSelected();
                                }
                            }
                        }
                        if (Intrinsics.areEqual(boolValueOf2, Boolean.TRUE) && (variationListState = ((BaseFragmentBinding) mainVariationSelectionBottomSheet.getBinding()).viewModel) != null) {
                            selectedVariation = variationListState.selectedVariation();
                        }
                        function12.invoke(new MainVariationAction.VariationEdited(selectedVariation));
                    }
                }
                // k0() runs after either action is sent, and also when onDismissListener is null.
                mainVariationSelectionBottomSheet.k0();
                return unit;
            case 10:
                NavEntryHolder navEntryHolder = ((ResultData) this.target).entry;
                // The saved-state handle is returned only when the holder is attached and its
                // lifecycle is not DESTROYED. In every other state, UseCases.fail is called with a
                // message naming the broken order, and the branch returns null.
                if (navEntryHolder.attached) {
                    if (navEntryHolder.lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
                        return ((NavEntryHolder.SavedStateHandleViewModel) ((androidx.lifecycle.b0.b) null).a(navEntryHolder.entryArgs, (androidx.lifecycle.b0.c) navEntryHolder.viewModelProvider.getValue()).a(Reflection.factory.getOrCreateKotlinClass(NavEntryHolder.SavedStateHandleViewModel.class))).handle;
                    }
                    UseCases.fail("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    return null;
                }
                UseCases.fail("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                return null;
            case 11:
                NavController navController = (NavController) this.target;
                // Builds the arguments from the controller's context and its navigator's start
                // destination id, both read at call time.
                return new NavGraphArgs(navController.context, navController.navigator.startDestinationId);
            case 12:
                // The target string becomes the first argument of PatternSettings, and the other
                // two arguments are left null.
                return new PatternSettings((String) this.target, null, null);
            case 13:
                NotificationPermissionsBottomSheet notificationPermissionsBottomSheet = (NotificationPermissionsBottomSheet) this.target;
                // PermissionRemoved is sent whenever resultListener is set. It carries the value
                // read from permissionTypes, or null when the binding has no view model or
                // permissionTypes is unset.
                Function1 resultListener = notificationPermissionsBottomSheet.resultListener;
                if (resultListener != null) {
                    PermissionsViewModel permissionsViewModel = ((NotificationBinding) notificationPermissionsBottomSheet.getBinding()).permissionsViewModel;
                    if (permissionsViewModel != null) {
                        androidx.lifecycle.o permissionTypes = permissionsViewModel.permissionTypes;
                        if (permissionTypes != null) {
                            permissionType = (PermissionType) permissionTypes.d();
                        }
                    }
                    resultListener.invoke(new PermissionEvent.PermissionRemoved(permissionType));
                }
                notificationPermissionsBottomSheet.k0();
                return unit;
            case 14:
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                // Returns field O when it is set. Otherwise it reports one of two messages, chosen
                // by whether o() is null: attached to nothing, or attached directly to a host. It
                // then returns null.
                Fragment fragment = notificationsFragment.O;
                if (fragment == null) {
                    if (notificationsFragment.o() == null) {
                        ResolvedMenu.failFormat("Fragment ", notificationsFragment, " is not attached to any Fragment or host");
                    } else {
                        UseCases.failWith(new StringBuilder("Fragment ").append(notificationsFragment), " is not a child Fragment, it is directly attached to ", notificationsFragment.o());
                    }
                    return null;
                }
                return fragment;
            case 15:
                NotificationsHostFragment notificationsHostFragment = (NotificationsHostFragment) this.target;
                // Only the two label strings and the final argument 3711 are given; the first five
                // arguments are null.
                InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(null, null, null, null, null, "Tümünü okundu olarak işaretle", "Vazgeç", 3711);
                FragmentActivity activity = notificationsHostFragment.m();
                ((MainActivity) activity).showInfoBottomSheet(infoBottomSheetState, new ActionDispatcher3(notificationsHostFragment, 7));
                return unit;
            case 16:
                // Creates a new inner BackCallback bound to the host on every call, so each caller
                // gets a fresh instance.
                return ((BackCallbackHost) this.target).new BackCallback();
            case 17:
                OnboardFragment onboardFragment = (OnboardFragment) this.target;
                try {
                    // Tries to open a fixed external package through its launch intent. A null
                    // intent means the package offers nothing launchable, so its store page is
                    // opened instead.
                    Intent launchIntentForPackage = onboardFragment.c0().getPackageManager().getLaunchIntentForPackage("com.shopier.shop");
                    if (launchIntentForPackage != null) {
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the other app starts in
                        // its own task.
                        launchIntentForPackage.addFlags(268435456);
                        onboardFragment.c0().startActivity(launchIntentForPackage);
                    } else {
                        ContextExtKt.openPlayStore(onboardFragment.c0(), "com.shopier.shop");
                    }
                } catch (Exception e) {
                    ContextExtKt.openPlayStore(onboardFragment.c0(), "com.shopier.shop");
                    e.printStackTrace();
                }
                return unit;
            case 18:
                OrderDetailCloseOrderConfirmBottomSheet orderDetailCloseOrderConfirmBottomSheet = (OrderDetailCloseOrderConfirmBottomSheet) this.target;
                // Branches 18 to 24 share one shape: a nullable per-sheet callback receives a
                // fixed OrderDetailAction object, and k0() follows whether or not that callback
                // exists.
                YieldScope yieldScope = orderDetailCloseOrderConfirmBottomSheet.resultCallback;
                if (yieldScope != null) {
                    yieldScope.invoke(OrderDetailAction.NavigationTarget.INSTANCE);
                }
                orderDetailCloseOrderConfirmBottomSheet.k0();
                return unit;
            case 19:
                OrderDetailCopyNameBottomSheet orderDetailCopyNameBottomSheet = (OrderDetailCopyNameBottomSheet) this.target;
                // The copy-name and delivery-info sheets send their own action objects, CopyName
                // and DeliveryInfo, rather than NavigationTarget.
                Function1 copyNameListener = orderDetailCopyNameBottomSheet.dismissListener;
                if (copyNameListener != null) {
                    copyNameListener.invoke(OrderDetailAction.CopyName.INSTANCE);
                }
                orderDetailCopyNameBottomSheet.k0();
                return unit;
            case 20:
                OrderDetailDeliveryInfoBottomSheet orderDetailDeliveryInfoBottomSheet = (OrderDetailDeliveryInfoBottomSheet) this.target;
                Function1 deliveryInfoListener = orderDetailDeliveryInfoBottomSheet.dismissListener;
                if (deliveryInfoListener != null) {
                    deliveryInfoListener.invoke(OrderDetailAction.DeliveryInfo.INSTANCE);
                }
                orderDetailDeliveryInfoBottomSheet.k0();
                return unit;
            case 21:
                OrderDetailEmailBottomSheet orderDetailEmailBottomSheet = (OrderDetailEmailBottomSheet) this.target;
                // The callback types differ per sheet (EmailSheetCallback, InvoiceSheetCallback,
                // TagFilter, Function1), but each receives the same NavigationTarget instance.
                EmailSheetCallback emailCallback = orderDetailEmailBottomSheet.dismissCallback;
                if (emailCallback != null) {
                    emailCallback.invoke(OrderDetailAction.NavigationTarget.INSTANCE);
                }
                orderDetailEmailBottomSheet.k0();
                return unit;
            case 22:
                OrderDetailInvoiceInformationBottomSheet orderDetailInvoiceInformationBottomSheet = (OrderDetailInvoiceInformationBottomSheet) this.target;
                InvoiceSheetCallback invoiceCallback = orderDetailInvoiceInformationBottomSheet.dismissCallback;
                if (invoiceCallback != null) {
                    invoiceCallback.invoke(OrderDetailAction.NavigationTarget.INSTANCE);
                }
                orderDetailInvoiceInformationBottomSheet.k0();
                return unit;
            case 23:
                OrderDetailMoreContractedShippingConfirmBottomSheet orderDetailMoreContractedShippingConfirmBottomSheet = (OrderDetailMoreContractedShippingConfirmBottomSheet) this.target;
                TagFilter tagFilter = orderDetailMoreContractedShippingConfirmBottomSheet.onAction;
                if (tagFilter != null) {
                    tagFilter.invoke(OrderDetailAction.NavigationTarget.INSTANCE);
                }
                orderDetailMoreContractedShippingConfirmBottomSheet.k0();
                return unit;
            case 24:
                OrderDetailPhoneBottomSheet orderDetailPhoneBottomSheet = (OrderDetailPhoneBottomSheet) this.target;
                Function1 phoneListener = orderDetailPhoneBottomSheet.dismissListener;
                if (phoneListener != null) {
                    phoneListener.invoke(OrderDetailAction.NavigationTarget.INSTANCE);
                }
                orderDetailPhoneBottomSheet.k0();
                return unit;
            case 25:
                BaseFragment orderFilterMenuFragment = (OrderFilterMenuFragment) this.target;
                // Navigates only while the current back-stack entry is still the filter-menu
                // destination. A repeated trigger after the date screen has opened therefore does
                // nothing.
                NavBackStackEntry currentBackStackEntry = NavControllers.findNavController(orderFilterMenuFragment).navigator.getCurrentEntry();
                if (currentBackStackEntry != null && currentBackStackEntry.destination.id == com.dorleren.hantal.goshopier.R.id.orderFilterMenuFragment) {
                    NavController navControllerFindNavController = NavControllers.findNavController(orderFilterMenuFragment);
                    OrderFilterState orderFilterState = ((OrderFilterMenuBinding) orderFilterMenuFragment.getBinding()).filterState;
                    // The pending filter is null when the binding has no filterState, and the date
                    // screen then starts from a null filter.
                    OrderFilterAction pendingFilter = orderFilterState != null ? orderFilterState.pendingFilter : null;
                    OrderFilterDateState orderFilterDateState = new OrderFilterDateState(pendingFilter);
                    Bundle bundle = NavBundles.newBundle(navControllerFindNavController);
                    // The argument is stored under key "state": as a Parcelable when the class
                    // implements it, otherwise as a Serializable. If neither holds,
                    // ArgumentErrors.fail is called and the branch returns null without
                    // navigating.
                    if (Parcelable.class.isAssignableFrom(OrderFilterDateState.class)) {
                        bundle.putParcelable("state", orderFilterDateState);
                    } else {
                        if (!Serializable.class.isAssignableFrom(OrderFilterDateState.class)) {
                            ArgumentErrors.fail(OrderFilterDateState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                            return null;
                        }
                        bundle.putSerializable("state", (Serializable) (Object) orderFilterDateState);
                    }
                    navControllerFindNavController.navigate(com.dorleren.hantal.goshopier.R.id.action_orderFilterMenuFragment_to_orderFilterDateFragment, bundle, null);
                }
                return unit;
            case 26:
                // Handled the same way as branches 4, 5 and 28: one navigateUp.
                NavControllers.findNavController((OrderFilterStatusFragment) this.target).navigateUp();
                return unit;
            case 27:
                ((OrderNoteBottomSheet) this.target).k0();
                return unit;
            case 28:
                OrderReturnFragment orderReturnFragment = (OrderReturnFragment) this.target;
                NavControllers.findNavController(orderReturnFragment).navigateUp();
                return unit;
            default:
                // Every id without its own case, 29 included, lands here and expects an
                // OrdersLateBottomSheet. OrdersLateState.Empty is sent to resultCallback if it is
                // set, then k0() is called.
                OrdersLateBottomSheet ordersLateBottomSheet = (OrdersLateBottomSheet) this.target;
                Function1 lateCallback = ordersLateBottomSheet.resultCallback;
                if (lateCallback != null) {
                    lateCallback.invoke(OrdersLateState.Empty.INSTANCE);
                }
                ordersLateBottomSheet.k0();
                return unit;
        }
    }
}
