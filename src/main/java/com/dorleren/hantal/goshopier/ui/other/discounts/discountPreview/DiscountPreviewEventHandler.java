package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.lifecycle.o;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import unnamed.Callback4;
import unnamed.CreateDiscountBaseBinding;
import unnamed.DiscountCouponViewModel;
import unnamed.IntrinsicsKt;
import unnamed.Unit;
import unnamed.ViewModelScopes;

/**
 * Handles UI events from the preview screen. Only a confirm action does anything; all other events
 * are ignored and still return Unit.
 */
public final class DiscountPreviewEventHandler implements Callback4 {
  public final DiscountPreviewFragment fragment;

  public DiscountPreviewEventHandler(DiscountPreviewFragment self) {
    this.fragment = self;
  }

  @Override
  public final Object invoke(Object obj) {
    DiscountCouponViewModel viewModel;
    BaseEvent event = (BaseEvent) obj;
    if (event instanceof InfoAction.Confirm) {
      viewModel = ((CreateDiscountBaseBinding)this.fragment.getBinding()).viewModel;
      if (viewModel != null) {
        // True is passed to the validity flag before the create or edit request starts. A null
        // view model or flag skips this step.
        o flag = viewModel.validityFlag;
        if (flag != null) {
          flag.j(true);
        }
      }
      // The binding's view model is read again here. If it is missing, no request is launched.
      viewModel = ((CreateDiscountBaseBinding)this.fragment.getBinding()).viewModel;
      if (viewModel != null) {
        IntrinsicsKt.launch$default(ViewModelScopes.scopeOf(viewModel), null, null, new DiscountPreviewViewModel$createEditDiscount$1(viewModel, null), 3);
      }
    }
    return Unit.INSTANCE;
  }
}
