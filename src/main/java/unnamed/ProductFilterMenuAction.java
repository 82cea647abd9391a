package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.ProductFilterAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.cargo.ProductFilterCargoState;
import com.dorleren.hantal.goshopier.ui.products.filter.stock.ProductFilterStockState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One callback serving three menu actions, chosen by kind. Kind 0 closes the sheet and publishes
 * the filter, 1 opens the stock filter, and any other value opens the cargo filter.
 */
public final class ProductFilterMenuAction implements Function0<Unit> {
    public final int kind;
    public final ProductFilterMenuFragment fragment;

    public ProductFilterMenuAction(ProductFilterMenuFragment productFilterMenuFragment, int i) {
        this.kind = i;
        this.fragment = productFilterMenuFragment;
    }

    @Override
    public final Unit invoke() {
        ProductFilterState state = fragment.getState();
        ProductFilterAction pending = state != null ? state.getPendingFilter() : null;
        if (kind == 0) {
            // The fragment two levels up (past the graph's NavHostFragment) is the sheet.
            Fragment parent = fragment.getParentFragment();
            parent = parent == null ? null : parent.getParentFragment();
            ((NavGraphContainerBottomSheet) parent).dismiss();
            // The sheet is closed either way; the filter is published only when there is one, as a
            // copy, so later edits to pending do not change it.
            if (pending != null) {
                fragment.getSharedViewModel().getAction().setValue(ProductFilterAction.copyOf(pending));
            }
            return Unit.INSTANCE;
        }
        // Navigation proceeds only while the menu is the current destination, so a second tap
        // after leaving it is dropped.
        NavController navController = NavHostFragment.findNavController(fragment);
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        if (entry == null || entry.getDestination().getId() != R.id.productFilterMenuFragment) return Unit.INSTANCE;
        Bundle bundle = new Bundle();
        if (kind == 1) {
            bundle.putParcelable("state", new ProductFilterStockState(pending));
            navController.navigate(R.id.action_productFilterMenuFragment_to_productFilterStockFragment, bundle, null);
        } else {
            bundle.putParcelable("state", new ProductFilterCargoState(pending));
            navController.navigate(R.id.action_productFilterMenuFragment_to_productFilterCargoFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
