/*
 * Navigates from the product filter menu to one sub-filter screen, wrapping the menu's pending
 * filter in that screen's own state class. invoke acts only while the menu is the current back
 * stack entry and otherwise returns without navigating, so a repeated tap after the first
 * navigation, or a call made after leaving the menu, does nothing. The three kinds differ only in
 * the state class and the action id.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.ProductFilterAction;
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.category.ProductFilterCategoryState;
import com.dorleren.hantal.goshopier.ui.products.filter.other.ProductFilterOtherState;
import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.ProductFilterVariationAndOptionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 opens the other-filters screen, 1 the category screen, and any other value the
 * variation and option screen. Each passes the menu's pendingFilter as "state" (null without a state).
 */
public final class ProductFilterMenuNavigator implements Function0<Unit> {
    public final int kind;
    public final ProductFilterMenuFragment fragment;

    public ProductFilterMenuNavigator(ProductFilterMenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        NavController navController = NavHostFragment.findNavController(fragment);
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        // Without this check, navigating a menu action from another destination makes
        // NavController throw IllegalArgumentException.
        if (entry == null || entry.getDestination().getId() != R.id.productFilterMenuFragment) return Unit.INSTANCE;
        ProductFilterState state = fragment.getState();
        ProductFilterAction pending = state != null ? state.getPendingFilter() : null;
        // A fresh Bundle is built per call; each state class must be Parcelable for putParcelable.
        Bundle bundle = new Bundle();
        switch (kind) {
            case 0:
                bundle.putParcelable("state", new ProductFilterOtherState(pending));
                // Null NavOptions keep the options the action defines in the graph.
                navController.navigate(R.id.action_productFilterMenuFragment_to_productFilterOtherFragment, bundle, null);
                break;
            case 1:
                bundle.putParcelable("state", new ProductFilterCategoryState(pending));
                navController.navigate(R.id.action_productFilterMenuFragment_to_productFilterCategoryFragment, bundle, null);
                break;
            default:
                bundle.putParcelable("state", new ProductFilterVariationAndOptionState(pending));
                navController.navigate(R.id.action_productFilterMenuFragment_to_productFilterVariationAndOptionFragment, bundle, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
