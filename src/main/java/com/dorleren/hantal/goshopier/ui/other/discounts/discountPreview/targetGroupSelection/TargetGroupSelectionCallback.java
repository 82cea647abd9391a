/*
 * Handles a value delivered to the target group selection fragment: a non-null value resets the
 * activity view model's action to null, and a DiscountCoupon becomes the selected coupon in the
 * binding's photoState, has its crowds cleared, and triggers refreshed crowd options and a fresh
 * audience request.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection;

import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;

import unnamed.CropImageBinding;
import unnamed.DiscountCouponViewModel;
import unnamed.ValueCallback2;

public final class TargetGroupSelectionCallback<T> implements ValueCallback2 {
    public final TargetGroupSelectionFragment fragment;

    public TargetGroupSelectionCallback(TargetGroupSelectionFragment targetGroupSelectionFragment) {
        this.fragment = targetGroupSelectionFragment;
    }

    @Override
    public final void onValue(Object obj) {
        // Null values do nothing; non-null values that are not a DiscountCoupon only reset the
        // action.
        if (obj != null) {
            TargetGroupSelectionFragment targetGroupSelectionFragment = this.fragment;
            targetGroupSelectionFragment.getActivityViewModel().getAction().setValue(null);
            if (obj instanceof DiscountCoupon) {
                DiscountCouponViewModel couponViewModel2 = targetGroupSelectionFragment.getBinding().photoState;
                if (couponViewModel2 != null) {
                    couponViewModel2.selectedCoupon = (DiscountCoupon) obj;
                }
                // Reads the coupon back from photoState, so the crowds cleared are those of the
                // coupon just stored; if photoState is null both steps are skipped, yet
                // updateCrowdOptions below still runs.
                DiscountCouponViewModel couponViewModel22 = targetGroupSelectionFragment.getBinding().photoState;
                if (couponViewModel22 != null) {
                    DiscountCoupon selectedCoupon = couponViewModel22.selectedCoupon;
                    if (selectedCoupon != null) {
                        selectedCoupon.setCrowds(null);
                    }
                }
                // Runs after the crowds are cleared and before getDiscountAudiences is requested.
                targetGroupSelectionFragment.updateCrowdOptions();
                DiscountCouponViewModel couponViewModel23 = targetGroupSelectionFragment.getBinding().photoState;
                if (couponViewModel23 != null) {
                    couponViewModel23.getDiscountAudiences();
                }
            }
        }
    }
}
