/*
 * Handles the result event from the confirm sheet for one reminder card. It holds the fragment,
 * the card and the checked flag the card had when the sheet opened, and on confirmation it passes
 * the card and flag to disableReminder.
 */
package com.dorleren.hantal.goshopier.ui.dashboard;

import com.dorleren.hantal.goshopier.core.BaseEvent;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.dashboard.reminderCard.ReminderCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
      // The event must not be null; getClass throws NullPointerException for a null event.
      uiEvent.getClass();
      // Any event other than InfoAction.Confirm is ignored, and the reminder stays as it is.
      if (uiEvent instanceof InfoAction.Confirm) {
         DashboardFragment fragment = this.fragment;
         fragment.disableReminder(this.reminderCard, this.isChecked);
      }
      return Unit.INSTANCE;
   }
}
