/*
 * A navigation action to one discount's detail screen. getArguments writes discountId into a fresh
 * Bundle, and getActionId returns the global action's id. Two actions with the same id are equal.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorleren.hantal.goshopier.R;

/**
 * Global action to a discount's detail screen; the id goes under "discountId", which
 * DiscountDetailArgs reads.
 */
public final class ActionGlobalDiscountDetail implements NavDirections {
    public final int discountId;

    public ActionGlobalDiscountDetail(int discountId) {
        this.discountId = discountId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("discountId", this.discountId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_discountDetail;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on discountId, so two actions with id 7 compare equal and produce
        // the same hashCode.
        return this == other || (other instanceof ActionGlobalDiscountDetail && ((ActionGlobalDiscountDetail) other).discountId == discountId);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(discountId);
    }

    @Override
    public String toString() {
        return "ActionGlobalDiscountDetail(discountId=" + discountId + ")";
    }
}
