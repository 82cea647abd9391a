package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.filter.date.ProductFilterDateState;

import java.io.Serializable;

public final class ProductFilterDateFragmentArgs implements rm2 {
    public final ProductFilterDateState state;

    public ProductFilterDateFragmentArgs(ProductFilterDateState productFilterDateState) {
        this.state = productFilterDateState;
    }

    /**
     * Each failure is reported and then returns null, so callers must be ready for null if the
     * report does not throw.
     */
    public static final ProductFilterDateFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleUtils.hasArgument(bundle, ProductFilterDateFragmentArgs.class, "state")) {
            MiscHelper.fail("Required argument \"state\" is missing and does not have an android:defaultValue");
            return null;
        }
        ProductFilterDateState productFilterDateState;
        // The checked type is fixed, so every call takes the same branch. The else branch runs
        // only if the state type implements neither interface.
        if (Parcelable.class.isAssignableFrom(ProductFilterDateState.class) || Serializable.class.isAssignableFrom(ProductFilterDateState.class)) {
            // An untyped read. If the key holds another type, the cast throws ClassCastException.
            productFilterDateState = (ProductFilterDateState) bundle.get("state");
        } else {
            ln0.p(ProductFilterDateState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        // A key that is present but mapped to null passes the presence check, hence this second
        // test.
        if (productFilterDateState == null) {
            MiscHelper.fail("Argument \"state\" is marked as non-null but was passed a null value.");
            return null;
        }
        return new ProductFilterDateFragmentArgs(productFilterDateState);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires a non-null state, which fromBundle ensures.
        return (object instanceof ProductFilterDateFragmentArgs) && this.state.equals(((ProductFilterDateFragmentArgs) object).state);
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
