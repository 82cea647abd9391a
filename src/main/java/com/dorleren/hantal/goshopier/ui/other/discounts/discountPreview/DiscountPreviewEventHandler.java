/*
 * Handles events for DiscountPreviewFragment. On an InfoAction.Confirm it sets the view model's
 * validity flag to true and then starts createEditDiscount, and it ignores every other event type.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview;

import com.dorleren.hantal.goshopier.core.BaseEvent;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.CreateDiscountFragmentBaseBinding;
import unnamed.DiscountCouponViewModel;

public final class DiscountPreviewEventHandler implements Function1<BaseEvent, Unit> {
  public final DiscountPreviewFragment fragment;

  public DiscountPreviewEventHandler(DiscountPreviewFragment self) {
    this.fragment = self;
  }

  @Override
  public final Unit invoke(BaseEvent event) {
    DiscountCouponViewModel viewModel;
    if (event instanceof InfoAction.Confirm) {
      viewModel = ((CreateDiscountFragmentBaseBinding)this.fragment.getBinding()).viewModel;
      if (viewModel != null) {
        // True is passed to the validity flag before the create or edit request starts. A null
        // view model skips this step.
        viewModel.validityFlag.setValue(true);
      }
      // The view model is read from the binding again rather than reused, so each step checks for
      // null on its own.
      viewModel = ((CreateDiscountFragmentBaseBinding)this.fragment.getBinding()).viewModel;
      if (viewModel != null) {
        viewModel.createEditDiscount();
      }
    }
    // The result is Unit.INSTANCE in every case, so callers cannot tell whether the event was
    // handled.
    return Unit.INSTANCE;
  }
}
