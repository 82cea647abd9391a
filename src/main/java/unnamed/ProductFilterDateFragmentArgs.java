/*
 * Carries the single required date-filter state between navigation destinations. It is built from
 * an argument Bundle and compared by that state's value.
 */
package unnamed;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.ui.products.filter.date.ProductFilterDateState;

/**
 * Navigation arguments holding the required, non-null date filter state.
 */
public final class ProductFilterDateFragmentArgs implements androidx.navigation.NavArgs {
    public final ProductFilterDateState state;

    public ProductFilterDateFragmentArgs(ProductFilterDateState state) {
        this.state = state;
    }

    /** Reads "state" from the bundle; a missing key or a null value is refused. */
    public static final ProductFilterDateFragmentArgs fromBundle(Bundle bundle) {
        // Sets the bundle's class loader to the app's own so the stored state object can be
        // unmarshalled into its app class.
        bundle.setClassLoader(ProductFilterDateFragmentArgs.class.getClassLoader());
        // Checking the key first separates an absent argument from one that is present but null,
        // and each case is refused with its own message.
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        ProductFilterDateState state = (ProductFilterDateState) bundle.get("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new ProductFilterDateFragmentArgs(state);
    }

    @Override
    public final boolean equals(Object object) {
        // Equality and hash both delegate to state, so two args are equal exactly when their
        // states are.
        return this == object || object instanceof ProductFilterDateFragmentArgs && this.state.equals(((ProductFilterDateFragmentArgs) object).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductFilterDateFragmentArgs(state=" + this.state + ")";
    }
}
