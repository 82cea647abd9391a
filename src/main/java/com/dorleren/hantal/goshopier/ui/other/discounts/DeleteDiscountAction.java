/*
 * Listener for a confirmation sheet on the discounts screen: a Confirm event asks the fragment's
 * current view model to delete the coupon captured at construction, and any other event is
 * ignored.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.DiscountsScreenBinding;

public final class DeleteDiscountAction implements Function1<BaseEvent, Unit> {
    public final DiscountCoupon coupon;
    public final DiscountsFragment fragment;

    public DeleteDiscountAction(DiscountCoupon coupon, DiscountsFragment discountsFragment) {
        this.coupon = coupon;
        this.fragment = discountsFragment;
    }

    @Override
    public final Unit invoke(BaseEvent obj) {
        // Throws NullPointerException for a null event before any type check.
        obj.getClass();

        if (obj instanceof InfoAction.Confirm) {
            DiscountsFragment discountsFragment = fragment;
            // The view model is read from the binding when the event arrives, not when the
            // listener is made.
            DiscountsViewModel discountsViewModel = discountsFragment.getBinding().viewModel;
            if (discountsViewModel != null) {
                // The coupon is stored as selected before the delete starts. Without a view model
                // on the binding, nothing is deleted.
                discountsViewModel.deleteDiscount(this.coupon);
            }
        }
        return Unit.INSTANCE;
    }
}
