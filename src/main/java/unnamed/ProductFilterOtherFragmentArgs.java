/*
 * Wraps one filter state object for passing between screens; fromBundle rebuilds it from a Bundle,
 * and equals, hashCode and toString all delegate to that state.
 */
package unnamed;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.ui.products.filter.other.ProductFilterOtherState;

/**
 * Navigation arguments holding the required, non-null other filter state.
 */
public final class ProductFilterOtherFragmentArgs implements androidx.navigation.NavArgs {
    public final ProductFilterOtherState state;

    public ProductFilterOtherFragmentArgs(ProductFilterOtherState state) {
        // The constructor does not check for null, unlike fromBundle.
        this.state = state;
    }

    /** Reads "state" from the bundle; a missing key or a null value is refused. */
    public static final ProductFilterOtherFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the stored state object can be unparcelled
        // into its own class.
        bundle.setClassLoader(ProductFilterOtherFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // The cast assumes the stored value is a ProductFilterOtherState, and any other type makes
        // it throw ClassCastException.
        ProductFilterOtherState state = (ProductFilterOtherState) bundle.get("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new ProductFilterOtherFragmentArgs(state);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof ProductFilterOtherFragmentArgs && this.state.equals(((ProductFilterOtherFragmentArgs) object).state);
    }

    @Override
    public final int hashCode() {
        // Uses the state's hash, which matches equals because equals compares only states.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductFilterOtherFragmentArgs(state=" + this.state + ")";
    }
}
