package com.dorleren.hantal.goshopier.ui.dashboard;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoEvent;
import com.dorleren.hantal.goshopier.ui.dashboard.reminderCard.ReminderCard;

import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.UiEvent;
import unnamed.Unit;

/**
 * Acts on the info sheet's result for one reminder card. The card and the checked state are fixed
 * at construction.
 */
public final class ReminderCallbackHandler implements Function1<BaseEvent, Unit> {

   public final ReminderCard reminderCard;

   public final DashboardFragment fragment;

   public final boolean isChecked;

   public ReminderCallbackHandler(DashboardFragment fragment, ReminderCard reminderCard, boolean isChecked) {
      this.fragment = fragment;
      this.reminderCard = reminderCard;
      this.isChecked = isChecked;
   }

   @Override
   public final Unit invoke(BaseEvent event) {
      BaseEvent uiEvent = event;
      // A null event throws here.
      uiEvent.getClass();
      // Every event other than Confirm is ignored. Confirm launches the work in the fragment's
      // lifecycle scope.
      if (uiEvent instanceof InfoAction.Confirm) {
         DashboardFragment fragment = this.fragment;
         fragment.disableReminder(this.reminderCard, this.isChecked);
      }
      return Unit.INSTANCE;
   }
}
