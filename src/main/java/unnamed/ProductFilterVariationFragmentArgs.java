/*
 * Navigation argument holder wrapping one variation filter state, built from a Bundle, with
 * equality and hashing based only on that state.
 */
package unnamed;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.variation.ProductFilterVariationState;

/**
 * Navigation arguments holding the required, non-null variation filter state.
 */
public final class ProductFilterVariationFragmentArgs implements androidx.navigation.NavArgs {
    public final ProductFilterVariationState state;

    public ProductFilterVariationFragmentArgs(ProductFilterVariationState state) {
        this.state = state;
    }

    /** Reads "state" from the bundle; a missing key or a null value is refused. */
    public static final ProductFilterVariationFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so the bundle can unpack the state object using this app's
        // classes when it is read.
        bundle.setClassLoader(ProductFilterVariationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // A stored value of another type fails this cast with ClassCastException rather than with
        // the argument errors above.
        ProductFilterVariationState state = (ProductFilterVariationState) bundle.get("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new ProductFilterVariationFragmentArgs(state);
    }

    @Override
    public final boolean equals(Object object) {
        // Two holders are equal exactly when their states are equal, which matches hashCode below.
        return this == object || object instanceof ProductFilterVariationFragmentArgs && this.state.equals(((ProductFilterVariationFragmentArgs) object).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductFilterVariationFragmentArgs(state=" + this.state + ")";
    }
}
