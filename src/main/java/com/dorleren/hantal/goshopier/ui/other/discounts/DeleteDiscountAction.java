package com.dorleren.hantal.goshopier.ui.other.discounts;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import unnamed.Callback4;
import unnamed.DiscountsScreenBinding;
import unnamed.ExtensionUtils;
import unnamed.Unit;
import unnamed.ViewModelCoroutines;

/**
 * Listener for the delete confirmation of one coupon. The coupon is bound when the listener is
 * built, not read at confirm time.
 */
public final class DeleteDiscountAction implements Callback4 {
    public final DiscountCoupon coupon;
    public final DiscountsFragment fragment;

    public DeleteDiscountAction(DiscountCoupon coupon, DiscountsFragment discountsFragment) {
        this.coupon = coupon;
        this.fragment = discountsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((BaseEvent) obj).getClass();

        // A null event throws NullPointerException at the getClass() above. Any event other than
        // Confirm returns without effect.
        if (((BaseEvent) obj) instanceof InfoAction.Confirm) {
            DiscountsFragment discountsFragment = fragment;
            DiscountsViewModel discountsViewModel = ((DiscountsScreenBinding) discountsFragment.getBinding()).viewModel;
            if (discountsViewModel != null) {
                // The coupon is stored as selected before the delete coroutine starts. Without a
                // view model on the binding, nothing is deleted.
                DiscountCoupon coupon = discountsViewModel.selectedCoupon = this.coupon;
                ExtensionUtils.launch(ViewModelCoroutines.getViewModelScope(discountsViewModel), null, null,
                        new DiscountsViewModel$deleteDiscount$1(discountsViewModel, coupon, null),
                        3);
            }
        }
        return Unit.INSTANCE;
    }
}
