/*
 * Navigation directions for the move from the add-product screen to the variation-option screen,
 * carrying one VariationOptionFragmentState. The navigation library reads getActionId for the
 * action and getArguments for a Bundle that holds the state under the key "state". equals and
 * hashCode compare only that state.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.VariationOptionFragmentState;

import java.io.Serializable;

public final class AddProductToVariationOptionAction implements NavDirections {
  public final VariationOptionFragmentState state;

  public AddProductToVariationOptionAction(VariationOptionFragmentState state) {
    this.state = state;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The check tests the declared class, not the instance, so every call takes the same branch.
    // Parcelable wins if the type implements both interfaces.
    boolean assignableFrom = Parcelable.class.isAssignableFrom(VariationOptionFragmentState.class);
    VariationOptionFragmentState state = this.state;
    if (assignableFrom) {
      bundle.putParcelable("state", state);
      return bundle;
    }
    if (Serializable.class.isAssignableFrom(VariationOptionFragmentState.class)) {
      // The cast goes through Object because the declared state type is not statically a
      // Serializable.
      bundle.putSerializable("state", (Serializable) (Object) state);
      return bundle;
    }
    // Reached only when the type is neither Parcelable nor Serializable.
    throw new UnsupportedOperationException(VariationOptionFragmentState.class.getName()
        .concat(" must implement Parcelable or Serializable or must be an Enum."));
  }
  
  @Override
  public final int getActionId() {
    return R.id.action_addProductFragment_to_variationOptionFragment;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AddProductToVariationOptionAction)) return false;
    AddProductToVariationOptionAction that = (AddProductToVariationOptionAction) other;
    // Both equals and hashCode need a non-null state, or they throw NullPointerException.
    return state.equals(that.state);
  }
  
  @Override
  public final int hashCode() {
    return state.hashCode();
  }
  
  @Override
  public final String toString() {
    return "ActionAddProductFragmentToVariationOptionFragment(state=" + state + ')';
  }
}
