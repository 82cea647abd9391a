package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview;

import unnamed.CreateDiscountBaseBinding;
import unnamed.DiscountCouponViewModel;
import unnamed.Function0;
import unnamed.IntrinsicsKt;
import unnamed.Unit;
import unnamed.ViewModelScopes;

/**
 * When invoked, starts loading discount audience users in the scope of the binding's view model.
 */
public final class DiscountAudiencesRequester implements Function0 {
  public final DiscountPreviewFragment fragment;

  public DiscountAudiencesRequester(DiscountPreviewFragment self) {
    this.fragment = self;
  }

  @Override
  public final Object invoke() {
    DiscountCouponViewModel viewModel = ((CreateDiscountBaseBinding)this.fragment.getBinding()).viewModel;
    // The binding may have no view model yet. The call then does nothing and still returns Unit.
    if (viewModel != null) {
      IntrinsicsKt.launch$default(ViewModelScopes.scopeOf(viewModel), null, null, new DiscountPreviewViewModel$getDiscountAudiencesUsers$1(viewModel, null), 3);
    }
    return Unit.INSTANCE;
  }
}
