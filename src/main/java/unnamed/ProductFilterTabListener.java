package unnamed;

import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuFragment;
import com.google.android.material.tabs.TabLayout;

public final class ProductFilterTabListener implements TabLayout.d {
    public final ProductFilterMenuFragment fragment;

    public ProductFilterTabListener(ProductFilterMenuFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void a(TabLayout.g tab) {
        // Only logs. A null tab logs "null".
        Logger2.INSTANCE.log("TabLayout: onTabReselected: " + (tab != null ? tab.b : null));
    }

    @Override
    public void b(TabLayout.g tab) {
        // The cast fails for a binding that is not a FilterBindingBase. A null tab stores and
        // selects 0, and a null filterState skips only the store, not selectTab.
        ProductFilterState state = ((FilterBindingBase) fragment.getBinding()).filterState;
        if (state != null) {
            state.position = tab != null ? tab.d : 0;
        }

        fragment.selectTab(tab != null ? tab.d : 0);
    }

    @Override
    public void c(TabLayout.g tab) {
        Logger2.INSTANCE.log("TabLayout: onTabUnselected: " + (tab != null ? tab.b : null));
    }
}
