/*
 * Carries the single navigation argument "state" for the variation and option filter screen.
 * fromBundle validates the bundle before construction, and equality, hashing and text form all
 * come from state alone.
 */
package unnamed;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.ProductFilterVariationAndOptionState;

/**
 * Navigation arguments holding the required, non-null variation and option filter state.
 */
public final class ProductFilterVariationAndOptionFragmentArgs implements androidx.navigation.NavArgs {
    public final ProductFilterVariationAndOptionState state;

    public ProductFilterVariationAndOptionFragmentArgs(ProductFilterVariationAndOptionState state) {
        this.state = state;
    }

    /** Reads "state" from the bundle; a missing key or a null value is refused. */
    public static final ProductFilterVariationAndOptionFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets the bundle unmarshal the app's own state class when
        // it is read.
        bundle.setClassLoader(ProductFilterVariationAndOptionFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // A value of another type fails this cast with ClassCastException, not
        // IllegalArgumentException.
        ProductFilterVariationAndOptionState state = (ProductFilterVariationAndOptionState) bundle.get("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new ProductFilterVariationAndOptionFragmentArgs(state);
    }

    @Override
    public final boolean equals(Object object) {
        // equals and hashCode dereference state, so they rely on it being non-null, which
        // fromBundle guarantees.
        return this == object || object instanceof ProductFilterVariationAndOptionFragmentArgs && this.state.equals(((ProductFilterVariationAndOptionFragmentArgs) object).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductFilterVariationAndOptionFragmentArgs(state=" + this.state + ")";
    }
}
