/*
 * Reads the single required navigation argument, a VariationSelectionState stored under "state",
 * back out of a Bundle; ActionVariationOptionFragmentToVariationSelection.getArguments writes that
 * same key. fromBundle fails with IllegalArgumentException when the key is missing or its value is
 * null. Equality, hashing and toString rest on the state alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionState;

import java.io.Serializable;

public final class VariationSelectionFragmentArgs implements NavArgs {
   public final VariationSelectionState state;

   public VariationSelectionFragmentArgs(VariationSelectionState state) {
      this.state = state;
   }

   public static final VariationSelectionFragmentArgs fromBundle(Bundle bundle) {
      // Setting this class's loader first lets the bundle find app classes when it unpacks a
      // parcelled or serialized state.
      bundle.setClassLoader(VariationSelectionFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("state")) {
         // The check is on the declared class, so it fails only if VariationSelectionState is
         // neither Parcelable nor Serializable; it throws then.
         if (!Parcelable.class.isAssignableFrom(VariationSelectionState.class)
               && !Serializable.class.isAssignableFrom(VariationSelectionState.class)) {
            throw new UnsupportedOperationException(VariationSelectionState.class.getName()
                  .concat(" must implement Parcelable or Serializable or must be an Enum."));
         }
         // bundle.get returns whichever form was stored, parcelable or serializable, so one cast
         // covers both.
         VariationSelectionState state = (VariationSelectionState) bundle.get("state");
         // A key that is present with a null value is rejected, not treated as missing.
         if (state != null) {
            return new VariationSelectionFragmentArgs(state);
         }
         throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VariationSelectionFragmentArgs)) {
         return false;
      } else {
         VariationSelectionFragmentArgs that = (VariationSelectionFragmentArgs) other;
         // Compares by state value, so two argument objects built from equal states are equal.
         return this.state.equals(that.state);
      }
   }

   @Override
   public int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("VariationSelectionFragmentArgs(state=");
      builder.append(this.state);
      builder.append(")");
      return builder.toString();
   }
}
