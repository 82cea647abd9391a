/*
 * Function0 callback that, when invoked, reads the DiscountCouponViewModel from the preview
 * fragment's CreateDiscountFragmentBaseBinding and asks it to load the discount audience users.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.CreateDiscountFragmentBaseBinding;
import unnamed.DiscountCouponViewModel;

public final class DiscountAudiencesRequester implements Function0<Unit> {
  public final DiscountPreviewFragment fragment;

  public DiscountAudiencesRequester(DiscountPreviewFragment self) {
    this.fragment = self;
  }

  @Override
  public final Unit invoke() {
    DiscountCouponViewModel viewModel = ((CreateDiscountFragmentBaseBinding)this.fragment.getBinding()).viewModel;
    // If the binding has no view model yet, the call does nothing.
    if (viewModel != null) {
      viewModel.getDiscountAudiencesUsers();
    }
    return Unit.INSTANCE;
  }
}
