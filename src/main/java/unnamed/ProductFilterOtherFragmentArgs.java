package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.filter.other.ProductFilterOtherState;

import java.io.Serializable;

public final class ProductFilterOtherFragmentArgs implements NavArgs {
    public final ProductFilterOtherState state;

    /**
     * state is not checked here, but equals and hashCode dereference it, so it must be non-null;
     * fromBundle only builds with a non-null state.
     */
    public ProductFilterOtherFragmentArgs(ProductFilterOtherState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ProductFilterOtherFragmentArgs) {
                ProductFilterOtherFragmentArgs that = (ProductFilterOtherFragmentArgs) object;
                if (this.state.equals(that.state)) return true;
            }

            return false;
        } else return true;
    }

    @Override
    public final String toString() {
        return "ProductFilterOtherFragmentArgs(state=" + this.state + ")";
    }

    public static final ProductFilterOtherFragmentArgs fromBundle(Bundle bundle) {
        // Each failure path reports its message and then returns null.
        ProductFilterOtherFragmentArgs missing = null;
        if (Logger2.containsArgument(bundle, ProductFilterOtherFragmentArgs.class, "state")) {
            // This check depends only on the class, so it gives the same outcome on every call.
            if (Parcelable.class.isAssignableFrom(ProductFilterOtherState.class)
                    || Serializable.class.isAssignableFrom(ProductFilterOtherState.class)) {
                ProductFilterOtherState state = (ProductFilterOtherState) bundle.get("state");
                if (state != null) {
                    ProductFilterOtherFragmentArgs args = new ProductFilterOtherFragmentArgs(state);
                    return args;
                } else {
                    ErrorReporter2.report("Argument \"state\" is marked as non-null but was passed a null value.");
                    return missing;
                }
            } else {
                StringBuilder sb = new StringBuilder();
                Check.fail(sb.append(ProductFilterOtherState.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                return missing;
            }
        } else {
            ErrorReporter2.report("Required argument \"state\" is missing and does not have an android:defaultValue");
            return missing;
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
