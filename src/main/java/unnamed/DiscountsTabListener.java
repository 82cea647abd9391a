/*
 * Reacts to tab changes on the discounts screen by resetting the list and reloading it with a
 * filter tied to the chosen tab. Selection clears the adapter, scrolls back to the top, expands
 * the app bar and writes the tab index and filter into the view model before asking it to load.
 * Reselecting or unselecting a tab is only logged.
 */
package unnamed;

import com.dorleren.hantal.goshopier.actions.DiscountFilterAction;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsViewModel;
import com.google.android.material.tabs.TabLayout;

public final class DiscountsTabListener implements TabLayout.OnTabSelectedListener {
    public final DiscountsFragment discountsFragment;

    public DiscountsTabListener(DiscountsFragment discountsFragment) {
        this.discountsFragment = discountsFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab gVar) {
        timber.log.Timber.i("TabLayout: onTabReselected: " + (gVar != null ? gVar.getText() : null));
    }

    @Override
    public final void onTabSelected(TabLayout.Tab gVar) {
        // The filter button is hidden only on the tab at position 2. A null tab counts as not
        // position 2, so the button stays visible.
        this.discountsFragment.setFilterButtonVisible(!(gVar != null && gVar.getPosition() == 2));
        DiscountCouponAdapter2 wVar = this.discountsFragment.discountsAdapter;
        // Clearing the adapter first stops rows from the previous tab from showing while the new
        // data loads.
        wVar.submitList(null);
        this.discountsFragment.getBinding().recyclerView.scrollToPosition(0);
        this.discountsFragment.getBinding().appBar.setExpanded(true);
        DiscountsViewModel discountsViewModel = this.discountsFragment.getBinding().viewModel;
        if (discountsViewModel != null) {
            // A null tab is treated as position 0, the coupon tab.
            discountsViewModel.setTabIndex(gVar != null ? gVar.getPosition() : 0);
            int i = gVar != null ? gVar.getPosition() : 0;
            // Positions map to filters as follows: 0 is coupon for normal customers, 1 is
            // automatic for normal customers, 2 is coupon for the shop app. Any other position
            // keeps the filter left by the last tab.
            if (i == 0) {
                DiscountFilterAction discountFilterAction = discountsViewModel.getFilterAction();
                discountFilterAction.setDiscountMethod(Constants.DiscountMethod.COUPON);
                discountFilterAction.setDiscountAudience(Constants.DiscountAudience.NORMAL);
            } else if (i == 1) {
                DiscountFilterAction discountFilterAction2 = discountsViewModel.getFilterAction();
                discountFilterAction2.setDiscountMethod(Constants.DiscountMethod.AUTOMATIC);
                discountFilterAction2.setDiscountAudience(Constants.DiscountAudience.NORMAL);
            } else if (i == 2) {
                DiscountFilterAction discountFilterAction3 = discountsViewModel.getFilterAction();
                discountFilterAction3.setDiscountMethod(Constants.DiscountMethod.COUPON);
                discountFilterAction3.setDiscountAudience(Constants.DiscountAudience.SHOP_APP);
            }
            // Loading is skipped entirely when the binding has no view model, but the fragment's
            // selectTab below still runs.
            discountsViewModel.loadDiscounts(false);
        }
        this.discountsFragment.selectTab(gVar != null ? gVar.getPosition() : 0);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab gVar) {
        timber.log.Timber.i("TabLayout: onTabUnselected: " + (gVar != null ? gVar.getText() : null));
    }
}
