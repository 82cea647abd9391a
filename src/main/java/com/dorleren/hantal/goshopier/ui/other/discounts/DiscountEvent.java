/*
 * Event type for the discounts screen; CouponEvent carries one coupon, stored exactly as passed,
 * including null.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;


public abstract class DiscountEvent implements BaseEvent {
    public static final class CouponEvent extends DiscountEvent {
        public final DiscountCoupon coupon;

        public CouponEvent(DiscountCoupon coupon) {
            this.coupon = coupon;
        }
    }
}
