/*
 * Handles one filter-menu action selected by index. Index 0 stores a new ProductFilterAction as
 * the pending filter and redraws the summary. Index 1 opens the price filter screen, and any other
 * index opens the date filter screen. Each screen receives the current pending filter in a bundle
 * under "state". Navigation happens only while the current back-stack destination is the filter
 * menu, so calls made after leaving it do nothing.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.ProductFilterAction;
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuState;
import com.dorleren.hantal.goshopier.ui.products.filter.date.ProductFilterDateState;
import com.dorleren.hantal.goshopier.ui.products.filter.price.ProductFilterPriceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductFilterActionInvoker implements Function0<Unit> {
    public final int index;
    public final ProductFilterMenuFragment fragment;

    public ProductFilterActionInvoker(ProductFilterMenuFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // State may be null, and each branch below handles that.
        ProductFilterState state = fragment.getState();
        if (index == 0) {
            // When there is no state, only the summary is redrawn.
            if (state != null) state.setPendingFilter(new ProductFilterAction());
            fragment.bindFilterSummary();
            return Unit.INSTANCE;
        }
        NavController navController = NavHostFragment.findNavController(fragment);
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        // Navigating with an action the current destination does not define throws, so the method
        // returns early instead.
        if (entry == null || entry.getDestination().getId() != R.id.productFilterMenuFragment) return Unit.INSTANCE;
        ProductFilterAction pending = state != null ? state.getPendingFilter() : null;
        Bundle bundle = new Bundle();
        if (index == 1) {
            ProductFilterMenuState menuState = fragment.getMenuState();
            // Eligibility is passed as null when there is no menu state.
            bundle.putParcelable("state", new ProductFilterPriceState(pending, menuState != null ? menuState.isEligibleForListing() : null));
            navController.navigate(R.id.action_productFilterMenuFragment_to_productFilterPriceFragment, bundle, null);
        } else {
            bundle.putParcelable("state", new ProductFilterDateState(pending));
            navController.navigate(R.id.action_productFilterMenuFragment_to_productFilterDateFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
