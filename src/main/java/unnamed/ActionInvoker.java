/*
 * Runs one of 29 small UI, navigation or library actions on a stored target, chosen by an integer
 * id fixed at construction. Each invoke() casts the target to the type its id expects, so a wrong
 * pairing of id and target fails with ClassCastException. Most cases return Unit.INSTANCE. A few
 * return a built object instead: an SQLite open helper, a NavController or a library result. Case
 * 13 is the long one: it builds a NavController for a NavHostFragment and restores its saved
 * back-stack state before choosing a graph.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.dorleren.hantal.goshopier.actions.OrderFilterAction;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2BottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2Event;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsHostFragment;
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheet;
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.doClaim.DoClaimAction;
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.doClaim.DoClaimBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.deliveryInfo.OrderDetailDeliveryInfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.OrderDetailMoreBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail.OrderDetailMoreContractedShippingDetailBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.orderAmountInfo.OrderAmountInfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.orders.filter.status.OrderFilterStatusFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.type.DiscountFilterTypeFragment;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.NotificationPreferencesFragment;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheet;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.infoBottomSheet.NotificationPermissionInfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.getFileFromCustomer.GetFileFromCustomerFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.orderCustumizeNote.OrderCustomizeFragment;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.ProcessDataManagerImpl;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Handshake;

/** Runs one of several small actions on the target, chosen by id. */
public final class ActionInvoker implements Function0 {
   /**
    * Chooses the branch in invoke(); any value other than 0 to 28, negatives included, reaches the
    * default branch.
    */
   public final int id;
   /**
    * Held as Object and cast on every call, so one invoker class serves many unrelated target
    * types.
    */
   public final Object target;

   public ActionInvoker(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Stays 0 unless case 13 reads a graph id from the fragment arguments; 0 means "no graph",
      // and no graph is set then.
      int graphId = 0;
      // Shared singleton passed to the bottom-sheet callbacks in cases 19, 21, 22 and 24.
      Navigation.NavigationTarget navigationTarget = Navigation.NavigationTarget.INSTANCE;
      Object target = this.target;
      switch(this.id) {
         case 0: {
            // Pops one level back from the discount type filter screen.
            NavControllers.findNavController((DiscountFilterTypeFragment)target).navigateUp();
            return Unit.INSTANCE;
         }
         case 1:
            ((DiscountCouponViewModel)target).validityFlag.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 2: {
            // Reads the claim text before calling k0(), so the callback gets what the user typed;
            // String.valueOf turns a null input into "null", not an exception.
            DoClaimBottomSheet sheet = (DoClaimBottomSheet)target;
            String text = String.valueOf(((DoClaimBinding)sheet.getBinding()).claimInput.getText());
            DoClaimCallback callback = sheet.dismissCallback;
            // The callback is optional; with none set, only k0() runs.
            if (callback != null) {
               callback.invoke(new DoClaimAction.CodedAction(text));
            }

            sheet.k0();
            return Unit.INSTANCE;
         }
         case 3:
            return FirebaseSessionsComponent.MainModule.Companion.b((Context)target);
         case 4: {
            // Builds a new OpenHelper on every call and gives it a new reference holder whose
            // field a starts as null.
            FrameworkSQLiteOpenHelper helper = (FrameworkSQLiteOpenHelper)target;
            Context context = helper.c;
            String name = helper.e;
            FrameworkSQLiteOpenHelper.a dbRef = new FrameworkSQLiteOpenHelper.a();
            dbRef.a = null;
            SupportSQLiteOpenHelper.Callback callback = helper.s;
            SQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelper.OpenHelper(context, name, dbRef, callback);
            // The write-ahead-logging setting is taken from the helper's u field before the open
            // helper is returned.
            openHelper.setWriteAheadLoggingEnabled(helper.u);
            return openHelper;
         }
         case 5: {
            BaseFragment fragment = (GetFileFromCustomerFragment)target;
            ((GetFileFromCustomerBinding)fragment.getBinding()).selectableOption.setSelected(!((GetFileFromCustomerBinding)fragment.getBinding()).selectableOption.isSelected());
            return Unit.INSTANCE;
         }
         case 6:
            ((GroupByAdapter)target).listener.trigger();
            return Unit.INSTANCE;
         case 7:
            return ((Handshake.Companion)null).b((List)target);
         case 8: {
            Info2BottomSheet sheet = (Info2BottomSheet)target;
            // As in case 2, the callback runs before k0(), and it is skipped when null.
            Ai01Encoder callback = sheet.onDismissCallback;
            if (callback != null) {
               callback.invoke(Info2Event.ConfirmClick.INSTANCE);
            }

            sheet.k0();
            return Unit.INSTANCE;
         }
         case 9:
            ((InfoBottomSheet)target).k0();
            return Unit.INSTANCE;
         case 10: {
            ListBottomSheet sheet = (ListBottomSheet)target;
            // Reports a top-button click, then calls k0() whether or not a callback exists.
            Callback4 callback = sheet.onDismissCallback;
            if (callback != null) {
               callback.invoke(ListEvent.TopButtonClick.INSTANCE);
            }

            sheet.k0();
            return Unit.INSTANCE;
         }
         case 11:
            ((MainActivity)target).activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
            return Unit.INSTANCE;
         case 12: {
            NavController navController = (NavController)target;
            // The back callback is live only when back handling is on and more than one entry is
            // on the stack. For example, a stack size of 1 disables it, so the system handles
            // back.
            navController.backCallback.setEnabled(navController.backHandlingEnabled && navController.backStackSize() > 1);
            return Unit.INSTANCE;
         }
         case 13: {
            NavHostFragment fragment = (NavHostFragment)target;
            Context context = fragment.o();
            // A null context means the fragment is not attached yet; the else branch below reports
            // that and returns null.
            if (context != null) {
               HostNavController navController = new HostNavController(context);
               DestinationListenerRegistry impl = navController.impl;
               NavLifecycleObserver lifecycleObserver = impl.lifecycleObserver;
               NavigatorRegistry navigatorProvider = impl.navigatorProvider;
               LifecycleOwner2 lifecycleOwner = impl.lifecycleOwner;
               // Work is done only when the fragment is not already the owner. The observer is
               // taken from the old owner's lifecycle and handed to the fragment, so it is
               // registered on one owner at a time.
               if (fragment != lifecycleOwner) {
                  if (lifecycleOwner != null) {
                     androidx.lifecycle.n lifecycle = lifecycleOwner.getLifecycle();
                     if (lifecycle != null) {
                        lifecycle.c(lifecycleObserver);
                     }
                  }

                  impl.lifecycleOwner = fragment;
                  fragment.h0.a(lifecycleObserver);
               }

               OwnerStore2 store = fragment.y();
               NavStateViewModel currentViewModel = impl.viewModel;
               ViewModelFactory factory = NavStateViewModelFactories.FACTORY;
               CreationExtras.Empty extras = CreationExtras.Empty.INSTANCE;
               // getClass() calls on these values throw NullPointerException early if either is
               // null.
               factory.getClass(); extras.getClass();

               // Fetches the view model under the provider's default key. That key is the fixed
               // prefix plus the class's qualified name, so every lookup from the same store
               // returns the same instance.
               ViewModelProviderImpl provider = new ViewModelProviderImpl(store, factory, extras);
               ReflectionFactory reflection = Reflection.factory;
               ClassRef modelClass = reflection.classOf(NavStateViewModel.class);
               String qualifiedName = modelClass.qualifiedName();
               if (qualifiedName != null) {
                  // The view model is replaced only when the store gives a different instance from
                  // the current one.
                  if (!ArrayUtils.equal(currentViewModel, (NavStateViewModel)provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))) {
                     // Swapping the view model store is allowed only while the back queue is
                     // empty; once destinations exist, it fails and returns null.
                     if (!impl.backQueue.isEmpty()) {
                        StringFormatter.fail("ViewModelStore should be set before setGraph call");
                        return null;
                     }

                     ViewModelProviderImpl newProvider = new ViewModelProviderImpl(store, factory, extras);
                     ClassRef newModelClass = reflection.classOf(NavStateViewModel.class);
                     String newQualifiedName = newModelClass.qualifiedName();
                     if (newQualifiedName == null) {
                        StringHelper.fail("Local and anonymous classes can not be ViewModels");
                        return null;
                     }

                     impl.viewModel = (NavStateViewModel)newProvider.get(newModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(newQualifiedName));
                  }

                  Context hostContext = fragment.c0();
                  FragmentManager childManager = fragment.n();
                  childManager.getClass();
                  // Registers two navigators with the provider: this one is built from the host
                  // context and the child fragment manager.
                  navigatorProvider.addNavigator(new FragmentHost(hostContext, childManager));
                  Context navigatorContext = fragment.c0();
                  FragmentManager navigatorManager = fragment.n();
                  navigatorManager.getClass();
                  int containerId = fragment.P;
                  // A container id of 0 or -1 counts as unset. For example, P = 0 uses
                  // nav_host_fragment_container, while P = 42 keeps 42.
                  int navigatorContainerId = containerId == 0 || containerId == -1 ? NavHostIds.nav_host_fragment_container : containerId;
                  navigatorProvider.addNavigator(new androidx.navigation.fragment.a(navigatorContext, navigatorManager, navigatorContainerId));
                  // Restored state is read once from the fragment's saved-state registry; null
                  // means nothing was saved under that key.
                  Bundle savedState = ((SavedStateRegistry)fragment.l0.s).consumeRestoredState("android-support-nav:fragment:navControllerState");
                  if (savedState != null) {
                     // Sets the app class loader so the parcelables nested in the bundle can be
                     // unpacked.
                     savedState.setClassLoader(context.getClassLoader());
                     LinkedHashMap backStackStates = impl.backStackStates;
                     Bundle navigatorState;
                     // A present key with a null bundle is treated as corrupt state and fails,
                     // while an absent key just means there is no navigator state.
                     if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState");
                        if (navigatorState == null) {
                           BundleErrors.missingKey("android-support-nav:controller:navigatorState");
                           throw null;
                        }
                     } else {
                        navigatorState = null;
                     }

                     impl.navigatorStateToRestore = navigatorState;
                     impl.backStackToRestore = savedState.containsKey("android-support-nav:controller:backStack")
                           ? (Bundle[])SupportUtils.getParcelableList("android-support-nav:controller:backStack", savedState).toArray(new Bundle[0])
                           : null;
                     // Cleared before refilling so entries left from earlier state don't mix with
                     // the restored ones.
                     backStackStates.clear();
                     // Both arrays must be present for the id map to be rebuilt; with only one,
                     // the map is left untouched.
                     if (savedState.containsKey("android-support-nav:controller:backStackDestIds")
                           && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (destIds == null) {
                           BundleErrors.missingKey("android-support-nav:controller:backStackDestIds");
                           throw null;
                        }

                        List backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (backStackIds == null) {
                           BundleErrors.missingKey("android-support-nav:controller:backStackIds");
                           throw null;
                        }

                        // Pairs the two lists by position, so backStackIds needs at least as many
                        // entries as destIds, or get() throws.
                        int index = 0;
                        for (int destId : destIds) {
                           int next = index + 1;
                           Integer key = destId;
                           // An empty string stands for "no id". For example, destIds [5, 7] with
                           // ids ["a", ""] maps 5 to "a" and 7 to null.
                           impl.backStackMap.put(key, !ArrayUtils.equal(backStackIds.get(index), "") ? (String)backStackIds.get(index) : null);
                           index = next;
                        }
                     }

                     if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        Iterable stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                           BundleErrors.missingKey("android-support-nav:controller:backStackStates");
                           throw null;
                        }

                        for (String stateId : (Iterable<String>)stateIds) {
                           // Only ids that have their own entry bundle are restored; the others
                           // are skipped quietly.
                           if (savedState.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                              List entries = SupportUtils.getParcelableList("android-support-nav:controller:backStackStates:" + stateId, savedState);
                              int size = entries.size();
                              // Sized to the entry count up front, and the entries are added in
                              // saved order.
                              UpdateCallback entryStates = new UpdateCallback<>(size);
                              for (Bundle entry : (List<Bundle>)entries) {
                                 entryStates.addLast(new BackStackEntryState(entry));
                              }

                              backStackStates.put(stateId, entryStates);
                           }
                        }
                     }

                     graphId = 0;
                     boolean deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                     Boolean handled;
                     // Without a stored value both defaults differ, so the flag stays unset
                     if (!deepLinkHandled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        handled = null;
                     } else {
                        handled = deepLinkHandled;
                     }

                     // An unset flag becomes false.
                     navController.deepLinkHandled = handled != null ? handled.booleanValue() : false;
                  }

                  ((SavedStateRegistry)fragment.l0.s).registerProvider("android-support-nav:fragment:navControllerState", new SavedStateLambdas(navController, 1));
                  // A graph id saved by an earlier instance of the fragment replaces the field
                  // value before it is read below.
                  BaseBundle graphState = ((SavedStateRegistry)fragment.l0.s).consumeRestoredState("android-support-nav:fragment:graphId");
                  if (graphState != null) {
                     fragment.t0 = graphState.getInt("android-support-nav:fragment:graphId");
                  }

                  ((SavedStateRegistry)fragment.l0.s).registerProvider("android-support-nav:fragment:graphId", new FragmentStateLambdas(fragment, 2));
                  int savedGraphId = fragment.t0;
                  Lazy graphInflater = navController.graphInflater;
                  // A restored graph id wins over the arguments and is inflated with no start
                  // arguments.
                  if (savedGraphId != 0) {
                     impl.setGraph(((GraphInflater)graphInflater.getValue()).inflate(savedGraphId), null);
                  } else {
                     Bundle arguments = fragment.w_2;
                     if (arguments != null) {
                        graphId = arguments.getInt("android-support-nav:fragment:graphId");
                     }

                     Bundle startArgs = arguments != null
                           ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                     // A missing or zero graph id in the arguments leaves the controller without a
                     // graph.
                     if (graphId != 0) {
                        impl.setGraph(((GraphInflater)graphInflater.getValue()).inflate(graphId), startArgs);
                     }
                  }

                  return navController;
               }

               // Reached only when the view model class has no qualified name; it then falls
               // through to return null.
               StringHelper.fail("Local and anonymous classes can not be ViewModels");
            } else {
               StringFormatter.fail("NavController cannot be created before the fragment is attached");
            }

            return null;
         }
         case 14: {
            DialogFragment fragment = (NotificationDetailBrowserBottomSheet)target;
            Dialog dialog = fragment.C0;
            if (dialog instanceof com.google.android.material.bottomsheet.b) {
               boolean behaviorFlag = ((com.google.android.material.bottomsheet.b)dialog).h().Y;
            }

            // The two boolean arguments are passed as true and false; the case then returns Unit.
            fragment.l0(true, false);
            return Unit.INSTANCE;
         }
         case 15:
            ((NotificationPermissionInfoBottomSheet)target).k0();
            return Unit.INSTANCE;
         case 16:
            ((NotificationPermissionsBottomSheet)target).k0();
            return Unit.INSTANCE;
         case 17: {
            // Steps back one level from the notification preferences screen.
            NavControllers.findNavController((NotificationPreferencesFragment)target).navigateUp();
            return Unit.INSTANCE;
         }
         case 18: {
            // Steps back one level from the notifications host screen.
            NavControllers.findNavController((NotificationsHostFragment)target).navigateUp();
            return Unit.INSTANCE;
         }
         case 19: {
            OrderAmountInfoBottomSheet sheet = (OrderAmountInfoBottomSheet)target;
            // Passes the shared navigation target to the optional callback, then calls k0().
            if (sheet.callback != null) {
               sheet.callback.invoke(navigationTarget);
            }

            sheet.k0();
            return Unit.INSTANCE;
         }
         case 20:
            ((OrderCustomizeFragment)target).saveChanges();
            return Unit.INSTANCE;
         case 21: {
            OrderDetailDeliveryInfoBottomSheet sheet = (OrderDetailDeliveryInfoBottomSheet)target;
            Callback4 listener = sheet.dismissListener;
            if (listener != null) {
               // Runs the dismiss listener, when one is set, before calling k0().
               listener.invoke(navigationTarget);
            }

            sheet.k0();
            return Unit.INSTANCE;
         }
         case 22: {
            OrderDetailMoreBottomSheet sheet = (OrderDetailMoreBottomSheet)target;
            // Runs the optional callback, then k0(), in the same order as the other sheet cases.
            TagFilter callback = sheet.dismissCallback;
            if (callback != null) {
               callback.invoke(navigationTarget);
            }

            sheet.k0();
            return Unit.INSTANCE;
         }
         case 23:
            ((OrderDetailMoreContractedShippingDetailBottomSheet)target).k0();
            return Unit.INSTANCE;
         case 24: {
            OrderDetailMoreRefundBottomSheet sheet = (OrderDetailMoreRefundBottomSheet)target;
            // Runs the optional refund callback with the shared target, then calls k0().
            BottomSheetActionFunction callback = sheet.callback;
            if (callback != null) {
               callback.invoke(navigationTarget);
            }

            sheet.k0();
            return Unit.INSTANCE;
         }
         case 25: {
            BaseFragment fragment = (OrderFilterStatusFragment)target;
            OrderFilterHolder holder = ((OrderFilterStatusBinding)fragment.getBinding()).filterHolder;
            // Posts a result under "order_filter_updated" only when both the holder and its active
            // filter exist. Navigation back happens in every case.
            if (holder != null) {
               OrderFilterAction filter = holder.activeFilter;
               if (filter != null) {
                  FragmentResults.setResult(fragment, filter, "order_filter_updated");
               }
            }

            NavControllers.findNavController(fragment).navigateUp();
            return Unit.INSTANCE;
         }
         case 26:
            ((FlagHolder)target).flag.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 27: {
            androidx.room.coroutines.c connectionHolder = (androidx.room.coroutines.c)target;
            return connectionHolder.c_3.a0(connectionHolder.e);
         }
         case 28: {
            GeneratedDescriptor descriptor = (GeneratedDescriptor)target;
            // Combines the descriptor with its lazily computed child descriptors; reading the
            // value forces that computation.
            return Bits.combine(descriptor, (Descriptor[])descriptor.childDescriptors.getValue());
         }
         default:
            return ProcessDataManagerImpl.a((ProcessDataManagerImpl)target);
      }
   }
}
