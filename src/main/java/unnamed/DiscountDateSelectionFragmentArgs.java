/*
 * Navigation arguments that wrap one DiscountDateSelectionFragmentState, stored in a Bundle under
 * the key "state". fromBundle checks the bundle and builds the instance. equals, hashCode and
 * toString all use the state alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection.DiscountDateSelectionFragmentState;

import java.io.Serializable;

public final class DiscountDateSelectionFragmentArgs implements androidx.navigation.NavArgs {

   public final DiscountDateSelectionFragmentState state;


   public DiscountDateSelectionFragmentArgs(DiscountDateSelectionFragmentState state) {
      this.state = state;
   }

   public static final DiscountDateSelectionFragmentArgs fromBundle(Bundle bundle) {
      // The bundle gets this class's loader before reading, so it can unmarshal the app's own
      // state class.
      bundle.setClassLoader(DiscountDateSelectionFragmentArgs.class.getClassLoader());
      // A missing key, a state class that is neither Parcelable nor Serializable, or a stored null
      // each throw.
      if (bundle.containsKey("state")) {
         // The check is on the static class, so for a given build it either always throws or never
         // throws. The message names Enum because every enum is Serializable.
         if (!Parcelable.class.isAssignableFrom(DiscountDateSelectionFragmentState.class) && !Serializable.class.isAssignableFrom(DiscountDateSelectionFragmentState.class)) {
            throw new UnsupportedOperationException(DiscountDateSelectionFragmentState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }

         // A value of another type stored under "state" throws ClassCastException at this cast.
         DiscountDateSelectionFragmentState state = (DiscountDateSelectionFragmentState)bundle.get("state");
         if (state != null) {
            return new DiscountDateSelectionFragmentArgs(state);
         }

         throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }

      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DiscountDateSelectionFragmentArgs) {
            DiscountDateSelectionFragmentArgs args = (DiscountDateSelectionFragmentArgs)other;
            // Precondition: state must be non-null, because equals and hashCode dereference it.
            // fromBundle enforces this, but the public constructor accepts any value.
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
      StringBuilder builder = new StringBuilder("DiscountDateSelectionFragmentArgs(state=");
      builder.append(this.state);
      builder.append(")");
      return builder.toString();
   }
}
