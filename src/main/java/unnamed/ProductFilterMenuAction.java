package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.ProductFilterAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.cargo.ProductFilterCargoState;
import com.dorleren.hantal.goshopier.ui.products.filter.stock.ProductFilterStockState;

import java.io.Serializable;

/**
 * One callback serving three menu actions, chosen by kind. Kind 0 closes the sheet and publishes
 * the filter, 1 opens the stock filter, and any other value opens the cargo filter.
 */
public final class ProductFilterMenuAction implements of1 {
    public final int kind;
    public final ProductFilterMenuFragment fragment;

    public ProductFilterMenuAction(ProductFilterMenuFragment productFilterMenuFragment, int i) {
        this.kind = i;
        this.fragment = productFilterMenuFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ProductFilterMenuFragment productFilterMenuFragment = this.fragment;
        switch (i) {
            case 0: {
                // Close the hosting bottom sheet and publish the selected filter
                Fragment parentFragment = productFilterMenuFragment.O;
                Object sheet = parentFragment != null ? parentFragment.O : null;
                ((NavGraphContainerBottomSheet) sheet).k0();
                ProductFilterMenuState state = ((ProductFilterMenuBinding) productFilterMenuFragment.getBinding()).state;
                // The sheet is closed either way. The filter is published only when both the
                // binding state and its filterAction are non-null.
                if (state != null) {
                    ProductFilterAction filterAction = state.filterAction;
                    if (filterAction != null) {
                        ((DiscountSharedViewModel) productFilterMenuFragment.filterViewModel.getValue()).action.setValue(filterAction);
                    }
                }
                // Every completed path returns VoidResult.INSTANCE; only an unsupported state type
                // yields null.
                return VoidResult.INSTANCE;
            }
            case 1: {
                // Navigates only while the menu fragment is the top back-stack entry. Once
                // navigation has pushed the stock screen, a repeated call does nothing.
                BackStackEntry entry = NavigationUtils.findNavController(productFilterMenuFragment).backQueue.lastOrNull();
                if (entry != null && entry.destination.id == R.id.productFilterMenuFragment) {
                    NavigationController navController = NavigationUtils.findNavController(productFilterMenuFragment);
                    ProductFilterMenuState state = ((ProductFilterMenuBinding) productFilterMenuFragment.getBinding()).state;
                    // With no binding state, the stock screen starts with a null filter action.
                    ProductFilterStockState stockState = new ProductFilterStockState(state != null ? state.filterAction : null);
                    Bundle bundle = BundleUtils.newBundle(navController);
                    // The destination reads its argument under "state". Parcelable is preferred
                    // and Serializable is the fallback; any other type returns null without
                    // navigating.
                    if (Parcelable.class.isAssignableFrom(ProductFilterStockState.class)) {
                        bundle.putParcelable("state", stockState);
                    } else {
                        if (!Serializable.class.isAssignableFrom(ProductFilterStockState.class)) {
                            ErrorUtils.unsupported(ProductFilterStockState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                            return null;
                        }
                        bundle.putSerializable("state", (Serializable) (Object) stockState);
                    }
                    navController.navigate(R.id.action_productFilterMenuFragment_to_productFilterStockFragment, bundle, null);
                }
                return VoidResult.INSTANCE;
            }
            default: {
                // Same top-of-back-stack guard and argument packing as the stock case, using the
                // cargo state and cargo action.
                BackStackEntry entry = NavigationUtils.findNavController(productFilterMenuFragment).backQueue.lastOrNull();
                if (entry != null && entry.destination.id == R.id.productFilterMenuFragment) {
                    NavigationController navController = NavigationUtils.findNavController(productFilterMenuFragment);
                    ProductFilterMenuState state = ((ProductFilterMenuBinding) productFilterMenuFragment.getBinding()).state;
                    ProductFilterCargoState cargoState = new ProductFilterCargoState(state != null ? state.filterAction : null);
                    Bundle bundle = BundleUtils.newBundle(navController);
                    if (Parcelable.class.isAssignableFrom(ProductFilterCargoState.class)) {
                        bundle.putParcelable("state", cargoState);
                    } else {
                        if (!Serializable.class.isAssignableFrom(ProductFilterCargoState.class)) {
                            ErrorUtils.unsupported(ProductFilterCargoState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                            return null;
                        }
                        bundle.putSerializable("state", (Serializable) (Object) cargoState);
                    }
                    navController.navigate(R.id.action_productFilterMenuFragment_to_productFilterCargoFragment, bundle, null);
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
