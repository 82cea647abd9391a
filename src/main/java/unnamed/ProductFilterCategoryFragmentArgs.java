/*
 * Typed navigation arguments for the category filter screen. They are read from a Bundle with
 * checks matching a required, non-null argument. Equality, hash and text form all derive from the
 * single state value.
 */
package unnamed;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.ui.products.filter.category.ProductFilterCategoryState;

/**
 * Navigation arguments holding the required, non-null category filter state.
 */
public final class ProductFilterCategoryFragmentArgs implements androidx.navigation.NavArgs {
    public final ProductFilterCategoryState state;

    public ProductFilterCategoryFragmentArgs(ProductFilterCategoryState state) {
        this.state = state;
    }

    /** Reads "state" from the bundle; a missing key or a null value is refused. */
    public static final ProductFilterCategoryFragmentArgs fromBundle(Bundle bundle) {
        // The app's class loader must be set before get, so the parcelable state can be
        // unmarshalled into its own class.
        bundle.setClassLoader(ProductFilterCategoryFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // If another type was stored under the key, this cast throws ClassCastException rather
        // than IllegalArgumentException.
        ProductFilterCategoryState state = (ProductFilterCategoryState) bundle.get("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new ProductFilterCategoryFragmentArgs(state);
    }

    @Override
    public final boolean equals(Object object) {
        // Equality depends only on state, matching hashCode.
        return this == object || object instanceof ProductFilterCategoryFragmentArgs && this.state.equals(((ProductFilterCategoryFragmentArgs) object).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductFilterCategoryFragmentArgs(state=" + this.state + ")";
    }
}
