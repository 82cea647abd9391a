/*
 * Navigation arguments that wrap one VariationFilterMenuState, stored in a Bundle under the key
 * "state". fromBundle validates the bundle and builds the instance. equals, hashCode and toString
 * all use the state alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.VariationFilterMenuState;

import java.io.Serializable;

public final class VariationFilterMenuFragmentArgs implements androidx.navigation.NavArgs {

   public final VariationFilterMenuState state;


   public VariationFilterMenuFragmentArgs(VariationFilterMenuState state) {
      this.state = state;
   }

   public static final VariationFilterMenuFragmentArgs fromBundle(Bundle bundle) {
      // Checks run in order: key present, type Parcelable or Serializable, value non-null.
      bundle.setClassLoader(VariationFilterMenuFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("state")) {
         // The check is on the static class, so it either always throws or never throws. The
         // message names Enum because every enum is Serializable.
         if (!Parcelable.class.isAssignableFrom(VariationFilterMenuState.class) && !Serializable.class.isAssignableFrom(VariationFilterMenuState.class)) {
            throw new UnsupportedOperationException(VariationFilterMenuState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }

         // A value of another type stored under "state" throws ClassCastException at this cast.
         VariationFilterMenuState state = (VariationFilterMenuState)bundle.get("state");
         if (state != null) {
            return new VariationFilterMenuFragmentArgs(state);
         }

         throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }

      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VariationFilterMenuFragmentArgs) {
            VariationFilterMenuFragmentArgs args = (VariationFilterMenuFragmentArgs)other;
            // Precondition: state must be non-null, because equals and hashCode dereference it.
            // fromBundle checks this, but the public constructor does not.
            if (this.state.equals(args.state)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("VariationFilterMenuFragmentArgs(state=");
      builder.append(this.state);
      builder.append(")");
      return builder.toString();
   }
}
