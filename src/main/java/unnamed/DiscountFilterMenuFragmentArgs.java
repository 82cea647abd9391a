/*
 * Navigation arguments for a destination that needs one non-null DiscountFilterMenuState under the
 * "state" key. fromBundle throws IllegalArgumentException when the key is absent or holds null,
 * and UnsupportedOperationException when the type is neither Parcelable nor Serializable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.discounts.filter.DiscountFilterMenuState;

import java.io.Serializable;

public final class DiscountFilterMenuFragmentArgs implements androidx.navigation.NavArgs
{
   /**
    * Not null-checked in the constructor, but equals and hashCode dereference it, so callers must
    * pass a real state.
    */
   public final DiscountFilterMenuState state;

   public DiscountFilterMenuFragmentArgs(DiscountFilterMenuState state) {
      this.state = state;
   }

   public static final DiscountFilterMenuFragmentArgs fromBundle(Bundle bundle) {
        // Must come before any read so the custom state class can be restored from parcelled data.
        bundle.setClassLoader(DiscountFilterMenuFragmentArgs.class.getClassLoader());
      DiscountFilterMenuState discountFilterMenuState;
      if (bundle.containsKey("state")) {
         if (!Parcelable.class.isAssignableFrom(DiscountFilterMenuState.class) && !Serializable.class.isAssignableFrom(DiscountFilterMenuState.class)) {
            throw new UnsupportedOperationException(DiscountFilterMenuState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }
         // The cast is unchecked at compile time; a different type stored under "state" fails with
         // ClassCastException.
         DiscountFilterMenuState stateValue = (DiscountFilterMenuState)bundle.get("state");
         if (stateValue != null) {
            discountFilterMenuState = stateValue;
         } else {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
         }
      }  else {
         throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
      }
      return new DiscountFilterMenuFragmentArgs(discountFilterMenuState);
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object instanceof DiscountFilterMenuFragmentArgs) {
         DiscountFilterMenuFragmentArgs discountFilterMenuFragmentArgs = (DiscountFilterMenuFragmentArgs)object;
         // Equality is only as deep as the state's own equals.
         return this.state.equals(discountFilterMenuFragmentArgs.state);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public final String toString() {
      return "DiscountFilterMenuFragmentArgs(state=" + this.state + ")";
   }
}
