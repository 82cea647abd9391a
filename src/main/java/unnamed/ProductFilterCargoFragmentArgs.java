/*
 * Carries the cargo filter screen's state between navigation destinations. fromBundle checks both
 * the key and its value before it builds the arguments, so an instance read from a bundle always
 * holds a non-null state. equals, hashCode and toString all go through that state.
 */
package unnamed;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.ui.products.filter.cargo.ProductFilterCargoState;

/**
 * Navigation arguments holding the required, non-null cargo filter state.
 */
public final class ProductFilterCargoFragmentArgs implements androidx.navigation.NavArgs {
    public final ProductFilterCargoState state;

    public ProductFilterCargoFragmentArgs(ProductFilterCargoState state) {
        this.state = state;
    }

    /** Reads "state" from the bundle; a missing key or a null value is refused. */
    public static final ProductFilterCargoFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so the Bundle can unpack the ProductFilterCargoState class
        // when get reads it.
        bundle.setClassLoader(ProductFilterCargoFragmentArgs.class.getClassLoader());
        // containsKey tells a missing key apart from a key stored with null, and each case gets
        // its own message.
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        ProductFilterCargoState state = (ProductFilterCargoState) bundle.get("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new ProductFilterCargoFragmentArgs(state);
    }

    @Override
    public final boolean equals(Object object) {
        // Equality depends only on state, matching hashCode.
        return this == object || object instanceof ProductFilterCargoFragmentArgs && this.state.equals(((ProductFilterCargoFragmentArgs) object).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductFilterCargoFragmentArgs(state=" + this.state + ")";
    }
}
