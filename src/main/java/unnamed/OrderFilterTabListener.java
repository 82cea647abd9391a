package unnamed;

import androidx.annotation.NonNull;

import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Listens to the filter tabs. A null tab is treated as page 0.
 */
public final class OrderFilterTabListener implements TabLayout.d {
    public final OrderFilterMenuFragment fragment;

    public OrderFilterTabListener(@NonNull OrderFilterMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(TabLayout.g tab) {
        AppLogger.instance.log("TabLayout: onTabReselected: " + (tab == null ? null : tab.b));
    }

    @Override
    public final void b(TabLayout.g tab) {
        // The page is stored in the filter state before selectTab runs. If the state is null, only
        // selectTab runs.
        OrderFilterState filterState = ((OrderFilterMenuBinding) fragment.getBinding()).filterState;
        if (filterState != null)
            filterState.pageNumber = tab == null ? 0 : tab.d;
        fragment.selectTab(tab == null ? 0 : tab.d);
    }

    @Override
    public final void c(TabLayout.g tab) {
        AppLogger.instance.log("TabLayout: onTabUnselected: " + (tab == null ? null : tab.b));
    }
}
