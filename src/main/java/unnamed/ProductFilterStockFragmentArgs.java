package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.filter.stock.ProductFilterStockState;

import java.io.Serializable;

public final class ProductFilterStockFragmentArgs implements NavigationArgs {

    public final ProductFilterStockState state;

    public ProductFilterStockFragmentArgs(ProductFilterStockState state) {
        this.state = state;
    }

    /**
     * Builds args only when "state" is present, non-null, and of a Parcelable or Serializable
     * class. Each failing case goes to an error helper.
     */
    public static final ProductFilterStockFragmentArgs fromBundle(Bundle bundle) {
        Class<ProductFilterStockFragmentArgs> cls = ProductFilterStockFragmentArgs.class;
        if (BundleUtils.containsArgument(bundle, cls, "state")) {
            Class<ProductFilterStockState> cls2 = ProductFilterStockState.class;
            // This checks the declared class, so the result is the same on every call. The bundle
            // value itself is only cast.
            if (Parcelable.class.isAssignableFrom(cls2) || Serializable.class.isAssignableFrom(cls2)) {
                ProductFilterStockState state = (ProductFilterStockState) bundle.get("state");
                if (state != null) {
                    return new ProductFilterStockFragmentArgs(state);
                }
                MiscHelper.throwIllegalArgument("Argument \"state\" is marked as non-null but was passed a null value.");
                return null;
            }
            ErrorHelper.fail(cls2.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        MiscHelper.throwIllegalArgument("Required argument \"state\" is missing and does not have an android:defaultValue");
        return null;
    }

    /**
     * Equality and hashing depend on state alone. The constructor does not check state, and a null
     * state makes equals and hashCode throw NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProductFilterStockFragmentArgs) {
            ProductFilterStockFragmentArgs productFilterStockFragmentArgs = (ProductFilterStockFragmentArgs) obj;
            if (state.equals(productFilterStockFragmentArgs.state)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductFilterStockFragmentArgs(state=" + state + ")";
    }
}
