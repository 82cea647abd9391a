/*
 * Carries the stock-filter state passed to a product filter screen. It reads the state from a
 * navigation Bundle, rejecting a missing key or a null value, and compares and hashes instances by
 * that state alone.
 */
package unnamed;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.ui.products.filter.stock.ProductFilterStockState;

/**
 * Navigation arguments holding the required, non-null stock filter state.
 */
public final class ProductFilterStockFragmentArgs implements androidx.navigation.NavArgs {
    public final ProductFilterStockState state;

    public ProductFilterStockFragmentArgs(ProductFilterStockState state) {
        this.state = state;
    }

    /** Reads "state" from the bundle; a missing key or a null value is refused. */
    public static final ProductFilterStockFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader so the bundle can unmarshal the app's own state class.
        bundle.setClassLoader(ProductFilterStockFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // A value of another type throws ClassCastException here, before the null check.
        ProductFilterStockState state = (ProductFilterStockState) bundle.get("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new ProductFilterStockFragmentArgs(state);
    }

    @Override
    public final boolean equals(Object object) {
        // Two args are equal when their states are equal, even if they are different objects.
        return this == object || object instanceof ProductFilterStockFragmentArgs && this.state.equals(((ProductFilterStockFragmentArgs) object).state);
    }

    @Override
    public final int hashCode() {
        // Uses only the state, matching equals; state is never null after fromBundle.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductFilterStockFragmentArgs(state=" + this.state + ")";
    }
}
