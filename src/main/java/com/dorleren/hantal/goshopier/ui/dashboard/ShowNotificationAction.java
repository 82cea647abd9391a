/*
 * Action that fetches the notification item named by the response's data through the fragment's
 * view model and hands each result to a DashboardResultCallback built for this fragment. It holds
 * the fragment and the response, and it reads the view model from the binding only when invoked.
 */
package com.dorleren.hantal.goshopier.ui.dashboard;

import com.dorleren.hantal.goshopier.domain.model.BottomSheetResponse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.DashboardFragmentBinding;
import unnamed.DashboardResultCallback;

public final class ShowNotificationAction implements Function0<Unit> {

   public final BottomSheetResponse2 response;

   public final DashboardFragment fragment;

   public ShowNotificationAction(DashboardFragment fragment, BottomSheetResponse2 response) {
      this.fragment = fragment;
      this.response = response;
   }

   @Override
   public final Unit invoke() {
      DashboardFragment fragment = this.fragment;
      DashboardViewModel viewModel = fragment.getBinding().viewModel;
      // With no view model on the binding, nothing is fetched and the action returns.
      if (viewModel != null) {
         String data = this.response.getData();
         // A new callback is built for each run, with 1 as its second argument.
         DashboardResultCallback callback = new DashboardResultCallback(fragment, 1);
         // Each item the view model delivers goes straight to the callback.
         viewModel.getNotificationItem(data, item -> {
            callback.invoke(item);
            return Unit.INSTANCE;
         });
      }
      return Unit.INSTANCE;
   }
}
