/*
 * Builds the navigation request that moves to variation selection carrying one
 * VariationSelectionState. getActionId names the navigation action, and getArguments packs the
 * state into a Bundle under the key "state", the same key
 * VariationSelectionFragmentArgs.fromBundle reads back. Two instances are equal when their states
 * are equal.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionState;

import java.io.Serializable;

public final class ActionVariationOptionFragmentToVariationSelection implements NavDirections {
   public final VariationSelectionState state;

   public ActionVariationOptionFragmentToVariationSelection(VariationSelectionState state) {
      this.state = state;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The check is on the declared class, not the runtime object, so every instance takes the
      // same branch; Parcelable wins if the class is both.
      if (Parcelable.class.isAssignableFrom(VariationSelectionState.class)) {
         bundle.putParcelable("state", this.state);
      } else {
         if (!Serializable.class.isAssignableFrom(VariationSelectionState.class)) {
            StringBuilder message = new StringBuilder();
            message.append(VariationSelectionState.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            // When the type is neither, no bundle can carry it.
            throw new UnsupportedOperationException(message.toString());
         }

         // The double cast through Object lets the compiler accept the conversion; at run time it
         // succeeds because the class was just shown to be Serializable.
         bundle.putSerializable("state", (Serializable) (Object) this.state);
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_variationOptionFragment_to_variation_selection;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionVariationOptionFragmentToVariationSelection)) {
         return false;
      } else {
         ActionVariationOptionFragmentToVariationSelection that = (ActionVariationOptionFragmentToVariationSelection) other;
         // Equality and hashCode both rest only on state, so they stay consistent with each other.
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
      builder.append("ActionVariationOptionFragmentToVariationSelection(state=");
      builder.append(this.state);
      builder.append(")");
      return builder.toString();
   }
}
