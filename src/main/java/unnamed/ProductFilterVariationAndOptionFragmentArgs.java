package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.ProductFilterVariationAndOptionState;

import java.io.Serializable;

/**
 * Navigation arguments carrying a required, non-null state.
 */
public final class ProductFilterVariationAndOptionFragmentArgs implements NavigationArguments {
    public final ProductFilterVariationAndOptionState state;

    public ProductFilterVariationAndOptionFragmentArgs(ProductFilterVariationAndOptionState state) {
        this.state = state;
    }

    /**
     * Missing and null values are both reported through MiscHelper.throwIllegalArgument. A wrong
     * type is reported through ErrorHelper.throwUnsupported.
     */
    public static final ProductFilterVariationAndOptionFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleUtils.hasArgument(bundle, ProductFilterVariationAndOptionFragmentArgs.class, "state")) {
            MiscHelper.throwIllegalArgument("Required argument \"state\" is missing and does not have an android:defaultValue");
            return null;
        }

        // This check depends only on the state class, not on the bundle. A Bundle can hold the
        // value only if the class is Parcelable or Serializable.
        if (!Parcelable.class.isAssignableFrom(ProductFilterVariationAndOptionState.class) &&
                !Serializable.class.isAssignableFrom(ProductFilterVariationAndOptionState.class)) {
            ErrorHelper.throwUnsupported(ProductFilterVariationAndOptionState.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }

        // Bundle.get returns Object. A value of another type under "state" throws
        // ClassCastException here.
        ProductFilterVariationAndOptionState state =
                (ProductFilterVariationAndOptionState) bundle.get("state");

        if (state != null) {
            return new ProductFilterVariationAndOptionFragmentArgs(state);
        }

        MiscHelper.throwIllegalArgument("Argument \"state\" is marked as non-null but was passed a null value.");
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ProductFilterVariationAndOptionFragmentArgs)) return false;

        ProductFilterVariationAndOptionFragmentArgs other =
                (ProductFilterVariationAndOptionFragmentArgs) object;

        // Equality and hash use only state, so two args with equal states are interchangeable.
        return this.state.equals(other.state);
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
