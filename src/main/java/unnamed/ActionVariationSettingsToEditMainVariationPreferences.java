/*
 * Carries one EditMainVariationPreferencesState as the navigation action from the variation
 * settings screen to the main-variation preferences editor. It packs the state into a Bundle under
 * the key "state". Equality and hashing use that state alone.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.EditMainVariationPreferencesState;

import java.io.Serializable;

public final class ActionVariationSettingsToEditMainVariationPreferences implements NavDirections {
   public final EditMainVariationPreferencesState state;

   public ActionVariationSettingsToEditMainVariationPreferences(EditMainVariationPreferencesState state) {
      this.state = state;
   }

   @Override
   public final Bundle getArguments() {
      Bundle arguments = new Bundle();
      // The storage method is chosen at run time by type. Parcelable is checked first, so a type
      // that is both Parcelable and Serializable is stored as Parcelable.
      if (Parcelable.class.isAssignableFrom(EditMainVariationPreferencesState.class)) {
         arguments.putParcelable("state", this.state);
      } else if (Serializable.class.isAssignableFrom(EditMainVariationPreferencesState.class)) {
         arguments.putSerializable("state", (Serializable) (Object) this.state);
      } else {
         // Any other state type cannot go into a Bundle, so building the arguments fails here.
         throw new UnsupportedOperationException("" + EditMainVariationPreferencesState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      return arguments;
   }

   @Override
   public final int getActionId() {
      return R.id.action_variationSettingsFragment_to_editMainVariationPreferencesFragment;
   }

   @Override
   public final String toString() {
      return "ActionVariationSettingsFragmentToEditMainVariationPreferencesFragment(state=" + this.state + ")";
   }

   @Override
   public final int hashCode() {
      // Uses only the state's hash, so two actions with equal states hash alike; a null state
      // throws NullPointerException here.
      return this.state.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActionVariationSettingsToEditMainVariationPreferences) {
            // Compares states with equals, which needs a non-null state on this side.
            return this.state.equals(((ActionVariationSettingsToEditMainVariationPreferences)other).state);
         }
         return false;
      }
      return true;
   }
}
