/*
 * Navigation arguments for the price filter screen, carrying a single ProductFilterPriceState;
 * equality, hashing and text all come from that state.
 */
package unnamed;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.ui.products.filter.price.ProductFilterPriceState;

public final class ProductFilterPriceFragmentArgs implements androidx.navigation.NavArgs {
    public final ProductFilterPriceState state;

    public ProductFilterPriceFragmentArgs(ProductFilterPriceState state) {
        this.state = state;
    }

    /** Reads "state" from the bundle; a missing key or a null value is refused. */
    public static final ProductFilterPriceFragmentArgs fromBundle(Bundle bundle) {
        // The class loader lets the bundle unmarshal the app's own ProductFilterPriceState type.
        bundle.setClassLoader(ProductFilterPriceFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // A value under "state" that is not a ProductFilterPriceState fails this cast with
        // ClassCastException.
        ProductFilterPriceState state = (ProductFilterPriceState) bundle.get("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new ProductFilterPriceFragmentArgs(state);
    }

    @Override
    public final boolean equals(Object object) {
        // Two instances are equal when their states are equal. Built through fromBundle, state is
        // non-null, so equals and hashCode do not hit a null.
        return this == object || object instanceof ProductFilterPriceFragmentArgs && this.state.equals(((ProductFilterPriceFragmentArgs) object).state);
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
