/*
 * Relays tab events from a TabLayout to the order filter fragment. Selecting a tab first stores
 * the tab's position as the page number in the fragment's state, then tells the fragment to select
 * that position. Reselecting and unselecting a tab only log its text.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuFragment;
import com.google.android.material.tabs.TabLayout;

import timber.log.Timber;

public final class OrderFilterTabListener implements TabLayout.OnTabSelectedListener {
    public final OrderFilterMenuFragment fragment;

    public OrderFilterTabListener(@NonNull OrderFilterMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Timber.i("TabLayout: onTabReselected: " + (tab == null ? null : tab.getText()));
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        OrderFilterState filterState = fragment.getState();
        // When the fragment has no state the page number is not saved, but selectTab is still
        // called. A null tab counts as position 0.
        if (filterState != null)
            filterState.setPageNumber(tab == null ? 0 : tab.getPosition());
        fragment.selectTab(tab == null ? 0 : tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Timber.i("TabLayout: onTabUnselected: " + (tab == null ? null : tab.getText()));
    }
}
