/*
 * No-argument callback that pushes the current coupons into the discounts adapter: it reads the
 * coupon list from the fragment's bound view model, gives it to the fragment's adapter, calls the
 * adapter's i with the stored position, and returns Unit.
 */
package unnamed;

import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsViewModel;

import java.util.ArrayList;

public final class DiscountsRefreshAction implements NoArgFunction {
    public final DiscountsFragment fragment;
    public final int position;

    public DiscountsRefreshAction(DiscountsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public Object invoke() {
        DiscountsFragment fragment = this.fragment;
        DiscountsViewModel viewModel = ((DiscountsScreenBinding) fragment.getBinding()).viewModel;
        // If the binding has no view model yet, the adapter receives null instead of a list.
        ArrayList couponList = viewModel != null
            ? viewModel.coupons
            : null;
        DiscountCouponAdapter2 adapter = fragment.discountsAdapter;
        adapter.setItems(couponList);
        adapter.i(this.position);
        return UnitValue.INSTANCE;
    }
}
