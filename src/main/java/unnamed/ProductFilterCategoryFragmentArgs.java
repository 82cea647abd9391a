package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.filter.category.ProductFilterCategoryState;

import java.io.Serializable;

public final class ProductFilterCategoryFragmentArgs implements NavArgs2 {
    public final ProductFilterCategoryState state;

    public ProductFilterCategoryFragmentArgs(ProductFilterCategoryState productFilterCategoryState) {
        this.state = productFilterCategoryState;
    }

    public static final ProductFilterCategoryFragmentArgs fromBundle(Bundle bundle) {
        if (Logger2.hasArgument(bundle, ProductFilterCategoryFragmentArgs.class, "state")) {
            if (!Parcelable.class.isAssignableFrom(ProductFilterCategoryState.class) && !Serializable.class.isAssignableFrom(ProductFilterCategoryState.class)) {
                Check.fail(ProductFilterCategoryState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            ProductFilterCategoryState productFilterCategoryState = (ProductFilterCategoryState) bundle.get("state");
            if (productFilterCategoryState == null) {
                ErrorReporter2.fail("Argument \"state\" is marked as non-null but was passed a null value.");
                return null;
            }
            return new ProductFilterCategoryFragmentArgs(productFilterCategoryState);
        }
        ErrorReporter2.fail("Required argument \"state\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ProductFilterCategoryFragmentArgs) && this.state.equals(((ProductFilterCategoryFragmentArgs) other).state);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        final ProductFilterCategoryState productFilterCategoryState = this.state;
        StringBuilder sb = new StringBuilder("ProductFilterCategoryFragmentArgs(state=");
        sb.append(productFilterCategoryState);
        sb.append(")");
        return sb.toString();
    }
}
