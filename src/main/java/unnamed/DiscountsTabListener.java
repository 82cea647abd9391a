package unnamed;

import com.dorleren.hantal.goshopier.actions.DiscountFilterAction;
import com.dorleren.hantal.goshopier.core.Constants$DiscountAudience;
import com.dorleren.hantal.goshopier.core.Constants$DiscountMethod;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Only reselect (a) and unselect (c) are logged. b applies the chosen tab's position to the list
 * and filter.
 */
public final class DiscountsTabListener implements TabLayout.d {
    public final DiscountsFragment discountsFragment;

    public DiscountsTabListener(DiscountsFragment discountsFragment) {
        this.discountsFragment = discountsFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public final void a(TabLayout.g gVar) {
        Logger2.instance.log("TabLayout: onTabReselected: " + (gVar != null ? gVar.b : null));
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public final void b(TabLayout.g gVar) {
        // The filter button is hidden only for tab position 2. A null tab leaves it visible.
        this.discountsFragment.setFilterButtonVisible(!(gVar != null && gVar.d == 2));
        androidx.recyclerview.widget.w wVar = this.discountsFragment.discountsAdapter;
        // The adapter must already be set, or this fails.
        if (wVar == null) {
            RuntimeChecks.failUninitialized("discountsAdapter");
            throw null;
        }
        // Clears the list, scrolls to the top and expands the app bar before reloading.
        wVar.z(null);
        ((DiscountsBinding) this.discountsFragment.getBinding()).recyclerView.j0(0);
        ((DiscountsBinding) this.discountsFragment.getBinding()).appBar.setExpanded(true);
        DiscountsViewModel discountsViewModel = ((DiscountsBinding) this.discountsFragment.getBinding()).viewModel;
        if (discountsViewModel != null) {
            // A null tab is treated as position 0.
            discountsViewModel.tabIndex = gVar != null ? gVar.d : 0;
            int i = gVar != null ? gVar.d : 0;
            // 0 means coupon/normal, 1 automatic/normal, and 2 coupon/shop app. Other positions
            // keep the previous filter but still reload.
            if (i == 0) {
                DiscountFilterAction discountFilterAction = discountsViewModel.filterAction;
                discountFilterAction.discountMethod = Constants$DiscountMethod.COUPON;
                discountFilterAction.discountAudience = Constants$DiscountAudience.NORMAL;
            } else if (i == 1) {
                DiscountFilterAction discountFilterAction2 = discountsViewModel.filterAction;
                discountFilterAction2.discountMethod = Constants$DiscountMethod.AUTOMATIC;
                discountFilterAction2.discountAudience = Constants$DiscountAudience.NORMAL;
            } else if (i == 2) {
                DiscountFilterAction discountFilterAction3 = discountsViewModel.filterAction;
                discountFilterAction3.discountMethod = Constants$DiscountMethod.COUPON;
                discountFilterAction3.discountAudience = Constants$DiscountAudience.SHOP_APP;
            }
            discountsViewModel.loadDiscounts(false);
        }
        // Runs even when the view model is null.
        this.discountsFragment.selectTab(gVar != null ? gVar.d : 0);
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public final void c(TabLayout.g gVar) {
        Logger2.instance.log("TabLayout: onTabUnselected: " + (gVar != null ? gVar.b : null));
    }
}
