package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.variation.ProductFilterVariationState;

import java.io.Serializable;

/**
 * Navigation arguments with a single required state that must not be null.
 */
public final class ProductFilterVariationFragmentArgs implements NavArgs {
   public final ProductFilterVariationState state;

   public ProductFilterVariationFragmentArgs(ProductFilterVariationState state) {
      this.state = state;
   }

   public static final ProductFilterVariationFragmentArgs fromBundle(Bundle bundle) {
      if (BundleArgs.hasArgument(bundle, ProductFilterVariationFragmentArgs.class, "state")) {
         // The check uses the declared class, not the stored value, so every bundle gets the same
         // result.
         if (!Parcelable.class.isAssignableFrom(ProductFilterVariationState.class) && !Serializable.class.isAssignableFrom(ProductFilterVariationState.class)) {
            OperationErrors.unsupported(ProductFilterVariationState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            // If the reporting call returns, the caller gets null.
            return null;
         } else {
            ProductFilterVariationState state = (ProductFilterVariationState)bundle.get("state");
            if (state == null) {
               ArgumentErrors.illegal("Argument \"state\" is marked as non-null but was passed a null value.");
               return null;
            } else {
               return new ProductFilterVariationFragmentArgs(state);
            }
         }
      } else {
         ArgumentErrors.illegal("Required argument \"state\" is missing and does not have an android:defaultValue");
         return null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ProductFilterVariationFragmentArgs) {
            ProductFilterVariationFragmentArgs args = (ProductFilterVariationFragmentArgs)other;
            // Equality and the hash code depend only on state.
            if (this.state.equals(args.state)) {
               return true;
            }
         }

         return false;
      }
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
