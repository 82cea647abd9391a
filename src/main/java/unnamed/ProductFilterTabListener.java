package unnamed;

import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuFragment;
import com.google.android.material.tabs.TabLayout;

import timber.log.Timber;

/** The product filter menu's tabs: the chosen tab is kept in the menu's state and shown. A null tab is taken as tab 0. */
public final class ProductFilterTabListener implements TabLayout.OnTabSelectedListener {
    public final ProductFilterMenuFragment fragment;

    public ProductFilterTabListener(ProductFilterMenuFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Timber.i("TabLayout: onTabReselected: " + (tab != null ? tab.getText() : null));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null filterState skips only the store, not selectTab.
        ProductFilterState state = fragment.getState();
        if (state != null) {
            state.setPosition(tab != null ? tab.getPosition() : 0);
        }
        fragment.selectTab(tab != null ? tab.getPosition() : 0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Timber.i("TabLayout: onTabUnselected: " + (tab != null ? tab.getText() : null));
    }
}
