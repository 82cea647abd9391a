package com.dorleren.hantal.goshopier.ui.dashboard;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoEvent;
import com.dorleren.hantal.goshopier.ui.dashboard.reminderCard.ReminderCard;

import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.Unit;

/**
 * Acts on the info sheet's result for one reminder card. The card and the checked state are fixed
 * at construction.
 */
public final class ReminderCallbackHandler implements Callback4 {

   public final ReminderCard reminderCard;

   public final DashboardFragment fragment;

   public final boolean isChecked;

   public ReminderCallbackHandler(DashboardFragment fragment, ReminderCard reminderCard, boolean isChecked) {
      this.fragment = fragment;
      this.reminderCard = reminderCard;
      this.isChecked = isChecked;
   }

   @Override
   public final Object invoke(Object event) {
      BaseEvent uiEvent = (BaseEvent) event;
      // A null event throws here.
      uiEvent.getClass();
      // Every event other than Confirm is ignored. Confirm launches the work in the fragment's
      // lifecycle scope.
      if (uiEvent instanceof InfoEvent.Confirm) {
         DashboardFragment fragment = this.fragment;
         BundleFactory.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
               new DashboardFragment$handleReminderCallback$2$1(fragment, this.reminderCard, this.isChecked, null), 3);
      }
      return Unit.INSTANCE;
   }
}
