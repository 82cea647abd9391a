package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.ProductFilterAction;
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuState;
import com.dorleren.hantal.goshopier.ui.products.filter.date.ProductFilterDateState;
import com.dorleren.hantal.goshopier.ui.products.filter.price.ProductFilterPriceState;

import java.io.Serializable;

/**
 * The index picks the action: 0 resets the pending filter and redraws the summary, 1 opens the
 * price filter, and any other value opens the date filter.
 */
public final class ProductFilterActionInvoker implements Function0 {
    public final int index;
    public final ProductFilterMenuFragment fragment;

    public ProductFilterActionInvoker(ProductFilterMenuFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        int i = index;
        ProductFilterMenuFragment f = fragment;
        Unit pj = null;

        switch(i) {
            case 0 -> {
                ProductFilterState productFilterState = f.getBinding().productFilterState;
                // When the binding has no state, only the summary is redrawn.
                if (productFilterState != null) {
                    productFilterState.pendingFilter = new ProductFilterAction(0);
                }

                f.bindFilterSummary();
                return Unit.INSTANCE;
            }
            case 1 -> {
                BackStackEntry dataSource = ExceptionLogger.findNavController(f).backStack.peek();

                // Navigation is attempted only while the filter menu is the top entry, because the
                // action ids used below start from that destination. For example, a second tap
                // after the menu has already been left just returns.
                if (dataSource == null || dataSource.destination.id != R.id.productFilterMenuFragment) {
                    return Unit.INSTANCE;
                }

                NavController navController = ExceptionLogger.findNavController(f);
                ProductFilterState productFilterState = f.getBinding().productFilterState;
                ProductFilterMenuState menuState;
                // Both arguments fall back to null when the binding state or menuState is missing.
                ProductFilterPriceState productFilterPriceState = new ProductFilterPriceState(productFilterState != null ? productFilterState.pendingFilter : null, (menuState = f.menuState) != null ? menuState.isEligibleForListing : null);
                Bundle createArgs = ArgumentBundles.create(navController);

                // Parcelable is tried first, then Serializable. If the class is neither, the type
                // is reported and null is returned instead of Unit.
                if (Parcelable.class.isAssignableFrom(ProductFilterPriceState.class)) {
                    createArgs.putParcelable("state", productFilterPriceState);
                } else {
                    if (!Serializable.class.isAssignableFrom(ProductFilterPriceState.class)) {
                        Errors.reportUnsupportedType(ProductFilterPriceState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        return pj;
                    }

                    createArgs.putSerializable("state", (Serializable) (Object) productFilterPriceState);
                }

                navController.navigate(R.id.action_productFilterMenuFragment_to_productFilterPriceFragment, createArgs, null);
                return Unit.INSTANCE;
            }
            default -> {
                BackStackEntry dataSource = ExceptionLogger.findNavController(f).backStack.peek();

                if (dataSource == null || dataSource.destination.id != R.id.productFilterMenuFragment) {
                    return Unit.INSTANCE;
                }

                NavController navController = ExceptionLogger.findNavController(f);
                ProductFilterState productFilterState = f.getBinding().productFilterState;
                // Unlike the price state, the date state receives only the pending filter.
                ProductFilterDateState productFilterDateState = new ProductFilterDateState(productFilterState != null ? productFilterState.pendingFilter : null);

                Bundle createArgs = ArgumentBundles.create(navController);

                if (Parcelable.class.isAssignableFrom(ProductFilterDateState.class)) {
                    createArgs.putParcelable("state", productFilterDateState);
                } else {
                    if (!Serializable.class.isAssignableFrom(ProductFilterDateState.class)) {
                        Errors.reportUnsupportedType(ProductFilterDateState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        return pj;
                    }

                    createArgs.putSerializable("state", (Serializable) (Object) productFilterDateState);
                }

                navController.navigate(R.id.action_productFilterMenuFragment_to_productFilterDateFragment, createArgs, null);
                return Unit.INSTANCE;
            }
        }
    }

}
