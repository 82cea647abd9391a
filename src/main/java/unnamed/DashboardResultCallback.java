/*
 * Routes results back to a dashboard fragment. A true push result turns the view model's pending
 * mail into a bottom sheet. The mail is parsed first as BottomSheetResponse, and only if that
 * yields null as BottomSheetResponse2. After any non-null mail the pending mail is cleared and the
 * finish event reset, whatever was shown. An orders-late sheet reports back through a new instance
 * in mode 0, chaining the two paths.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.res.Resources;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.BottomSheetResponse;
import com.dorleren.hantal.goshopier.domain.model.BottomSheetResponse2;
import com.dorleren.hantal.goshopier.domain.model.NotificationItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.Type;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewModel;
import com.dorleren.hantal.goshopier.ui.dashboard.ShowNotificationAction;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback for three inputs chosen by mode: 0 takes an BaseEvent, 1 a NotificationItem, any
 * other a Boolean push result.
 */
public final class DashboardResultCallback implements Function1<Object, Object> {
   public final int mode;
   public final DashboardFragment fragment;

   public DashboardResultCallback(DashboardFragment f, int mode) {
       this.mode = mode;
       this.fragment = f;
   }

   /**
    * Only OrdersLateState.Empty navigates; any other event is ignored.
    */
   public final void invoke(BaseEvent event) {
        DashboardFragment f = this.fragment;
        if (event instanceof OrdersLateState.Empty) {
            f.navigateTo(new ActionGlobalBottomNavOrders(true), null);
        }

      return;
   }

   public final void invoke(NotificationItem item) {
       // A null item does nothing.
       if (item != null) {
           this.fragment.navigateTo(new ActionGlobalNotificationDetail(item, false), null);
       }

      return;
   }

   @Override
   public final Object invoke(Object value) {
      // Any Throwable is rethrown unchanged through rethrow, including the checked exceptions of
      // Class.newInstance, which invoke cannot declare.
      try {
          switch (mode) {
              case 0:
                  // A value of the wrong type for the mode fails with ClassCastException, which
                  // passes out through the catch.
                  invoke((BaseEvent) value);
                  return Unit.INSTANCE;
              case 1:
                  invoke((NotificationItem) value);
                  return Unit.INSTANCE;
              default:
                  break;
          }

          DashboardFragment f = this.fragment;
          Boolean pushExecuted = (Boolean) value;
          // Only Boolean.TRUE goes on; null or false returns Unit without touching the view model.
          if (pushExecuted != null && pushExecuted) {
              DashboardViewModel viewModel = f.getBinding().viewModel;
              if (viewModel != null) {
                  String mail = viewModel.getPendingMail();
                  if (mail != null) {
                      BottomSheetResponse notification = BottomSheetParser.parseResponse(mail);
                      if (notification != null) {
                          Integer type = notification.getType();
                          int freestyleId = Constants.BottomSheetType.FREESTYLE.getId();
                          // A null type enters this branch but matches neither id, so no sheet is
                          // shown. Types other than the freestyle and orders-late ids likewise
                          // show nothing, but the pending mail is still cleared.
                          if (type == null || type.intValue() != freestyleId) {
                              int ordersLateId = Constants.BottomSheetType.ORDERS_LATE.getId();
                              if (type != null && type.intValue() == ordersLateId) {
                                  FragmentManager manager = f.getFragmentManagerSafe();
                                  Pair[] pairs = new Pair[1];
                                  OrdersLateBottomSheetState state = new OrdersLateBottomSheetState(Type.NOTIFICATION);
                                  // The sheet reports back through mode 0, which handles
                                  // OrdersLateState.Empty.
                                  DashboardResultCallback callback = new DashboardResultCallback(f, 0);
                                  pairs[0] = new Pair<>("ARG_STATE", state);
                                  // The sheet is created by reflection through its no-argument
                                  // constructor and gets its state under the "ARG_STATE" key
                                  // before it is shown.
                                  Object created = OrdersLateBottomSheet.class.newInstance();
                                  ((Fragment) created).setArguments(BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
                                  OrdersLateBottomSheet sheet = (OrdersLateBottomSheet) (Fragment) created;
                                  sheet.setResultCallback(e -> { callback.invoke(e); return Unit.INSTANCE; });
                                  sheet.show(manager, "OrdersLateBottomSheet");
                              }
                          } else {
                              Pair[] pairs = new Pair[1];
                              FreestyleBottomSheetState state = new FreestyleBottomSheetState(notification);
                              FragmentManager hostManager = f.getFragmentManagerSafe();
                              DashboardActionHandler handler = new DashboardActionHandler(f, 0);
                              pairs[0] = new Pair<>("ARG_STATE", state);
                              Object created = FreestyleBottomSheet.class.newInstance();
                              ((Fragment) created).setArguments(BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
                              FreestyleBottomSheet sheet = (FreestyleBottomSheet) (Fragment) created;
                              sheet.setEventListener(e -> { handler.invoke(e); return Unit.INSTANCE; });
                              sheet.show(hostManager, "FreestyleBottomSheet");
                          }
                      } else {
                          // A null result from this second parse shows nothing.
                          BottomSheetResponse2 response = BottomSheetParser.parseResponse2(mail);
                          if (response != null) {
                              Integer type = response.getType();
                              Resources resources = f.getResources();
                              // forBottomSheetType may return null, and then no sheet is shown.
                              InfoBottomSheetState state = new InfoBottomSheetState().forBottomSheetType(type, resources);
                              if (state != null) {
                                  f.showInfoBottomSheet(state, new ShowNotificationAction(f, response));
                              }
                          }
                      }

                      // Clears the pending mail once it is handled, whether or not a sheet was
                      // shown.
                      DashboardViewModel res = f.getBinding().viewModel;
                      if (res != null) {
                          res.setPendingMail(null);
                      }

                      res = f.getBinding().viewModel;
                      if (res != null) {
                          MutableLiveData<Boolean> finishEvent = res.getFinishEvent();
                          if (finishEvent != null) {
                              // The finish event is set to null, not false.
                              finishEvent.setValue(null);
                          }
                      }
                  }
              }
          }

          return Unit.INSTANCE;
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
       // The unchecked cast does nothing at run time, so the original throwable is thrown. At the
       // call site T is inferred as RuntimeException, so no throws clause is needed there. The
       // return type only lets callers write throw rethrow(...).
       throw (T) thrown;
   }
}
