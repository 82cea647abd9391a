package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateRange.DiscountDateRangeFragmentState;

import java.io.Serializable;

/**
 * Navigation arguments for the date range screen. The "state" argument is required and must not be
 * null.
 */
public final class DiscountDateRangeFragmentArgs implements NavArgs
{
   public final DiscountDateRangeFragmentState state;

   public DiscountDateRangeFragmentArgs(DiscountDateRangeFragmentState state) {
      this.state = state;
   }

   /**
    * Every failure path reports the problem and then returns null instead of an instance, so
    * callers must handle a null result.
    */
   public static final DiscountDateRangeFragmentArgs fromBundle(Bundle bundle) {
      DiscountDateRangeFragmentState discountDateRangeFragmentState;
      if (NavArgsHelper.hasArgument(bundle, DiscountDateRangeFragmentArgs.class, "state")) {
         // The state must be Parcelable or Serializable to be stored in a Bundle. This check runs
         // before the cast below.
         if (!Parcelable.class.isAssignableFrom(DiscountDateRangeFragmentState.class) && !Serializable.class.isAssignableFrom(DiscountDateRangeFragmentState.class)) {
            Preconditions.fail(DiscountDateRangeFragmentState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
         }
         DiscountDateRangeFragmentState stateValue = (DiscountDateRangeFragmentState)bundle.get("state");
         if (stateValue != null) {
            discountDateRangeFragmentState = stateValue;
         } else {
            MiscHelper.reportError("Argument \"state\" is marked as non-null but was passed a null value.");
            return null;
         }
      }  else {
         MiscHelper.reportError("Required argument \"state\" is missing and does not have an android:defaultValue");
         return null;
      }
      return new DiscountDateRangeFragmentArgs(discountDateRangeFragmentState);
   }

   /**
    * Equality and hash code use only state and assume it is non-null. fromBundle ensures that, but
    * the public constructor does not.
    */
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
