package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.filter.price.ProductFilterPriceState;

import java.io.Serializable;

/**
 * Navigation arguments holding the required, non-null price filter state.
 */
public final class ProductFilterPriceFragmentArgs implements FragmentArgs {
    public final ProductFilterPriceState state;

    public ProductFilterPriceFragmentArgs(ProductFilterPriceState state) {
        this.state = state;
    }

    /**
     * Reads "state" from the bundle. A missing key, a null value, or a type that is neither
     * Parcelable nor Serializable is reported, and null is returned.
     */
    public static final ProductFilterPriceFragmentArgs fromBundle(Bundle bundle) {
        if (BundleChecks.containsArgument(bundle, ProductFilterPriceFragmentArgs.class, "state")) {
            // The type is checked before bundle.get, because a Bundle holds only types it can
            // store.
            if (!Parcelable.class.isAssignableFrom(ProductFilterPriceState.class) && !Serializable.class.isAssignableFrom(ProductFilterPriceState.class)) {
                ErrorHelper.reportUnsupported(ProductFilterPriceState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            // A null value here is rejected because the argument is non-null.
            ProductFilterPriceState productFilterPriceState = (ProductFilterPriceState) bundle.get("state");
            if (productFilterPriceState != null) {
                return new ProductFilterPriceFragmentArgs(productFilterPriceState);
            }
            MiscHelper.reportArgumentError("Argument \"state\" is marked as non-null but was passed a null value.");
            return null;
        }
        MiscHelper.reportArgumentError("Required argument \"state\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality depends only on state, matching hashCode.
        if (this != object) {
            if (object instanceof ProductFilterPriceFragmentArgs) {
                ProductFilterPriceFragmentArgs productFilterPriceFragmentArgs = (ProductFilterPriceFragmentArgs) object;
                if (this.state.equals(productFilterPriceFragmentArgs.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductFilterPriceFragmentArgs(state=" + this.state + ")";
    }
}
