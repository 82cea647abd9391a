/*
 * Navigation arguments for a destination that needs exactly one non-null
 * DiscountDateRangeFragmentState. fromBundle rebuilds the object from the "state" entry of a
 * Bundle, and equals, hashCode and toString go through the state alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateRange.DiscountDateRangeFragmentState;

import java.io.Serializable;

public final class DiscountDateRangeFragmentArgs implements androidx.navigation.NavArgs
{
   /**
    * Must be non-null: the constructor doesn't check it, yet equals and hashCode call methods on
    * it.
    */
   public final DiscountDateRangeFragmentState state;

   public DiscountDateRangeFragmentArgs(DiscountDateRangeFragmentState state) {
      this.state = state;
   }

   /**
    * A missing or null state, or a state type that can't be stored, throws.
    */
   public static final DiscountDateRangeFragmentArgs fromBundle(Bundle bundle) {
      // The class loader is set before any read so the Bundle can unparcel the app's own state
      // class.
      bundle.setClassLoader(DiscountDateRangeFragmentArgs.class.getClassLoader());
      DiscountDateRangeFragmentState discountDateRangeFragmentState;
      if (bundle.containsKey("state")) {
         // This tests the declared type, not the stored value, so it gives the same answer for
         // every bundle. Enums pass because they are Serializable.
         if (!Parcelable.class.isAssignableFrom(DiscountDateRangeFragmentState.class) && !Serializable.class.isAssignableFrom(DiscountDateRangeFragmentState.class)) {
            throw new UnsupportedOperationException(DiscountDateRangeFragmentState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }
         // Bundle.get returns Object, so a value of another type under "state" throws
         // ClassCastException here.
         DiscountDateRangeFragmentState stateValue = (DiscountDateRangeFragmentState)bundle.get("state");
         if (stateValue != null) {
            discountDateRangeFragmentState = stateValue;
         } else {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
         }
      }  else {
         throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
      }
      return new DiscountDateRangeFragmentArgs(discountDateRangeFragmentState);
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object instanceof DiscountDateRangeFragmentArgs) {
         DiscountDateRangeFragmentArgs discountDateRangeFragmentArgs = (DiscountDateRangeFragmentArgs)object;
         return this.state.equals(discountDateRangeFragmentArgs.state);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public final String toString() {
      return "DiscountDateRangeFragmentArgs(state=" + this.state + ")";
   }
}
