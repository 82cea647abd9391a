/*
 * Describes the navigation action from variation selection to the crop image screen, carrying a
 * CropImageFragmentState. getArguments packs the state into a new Bundle under "state", as
 * Parcelable when the type is Parcelable and otherwise as Serializable, and throws when it is
 * neither. Equality compares whole states, while hashing uses only the product image.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragmentState;

import java.io.Serializable;

public final class VariationSelectionToCropImageAction implements NavDirections {
  public final CropImageFragmentState state;

  public VariationSelectionToCropImageAction(CropImageFragmentState state) {
    this.state = state;
  }

  @Override
  public final int getActionId() {
    return R.id.action_variationSelection_to_cropImageFragment;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle result = new Bundle();
    // Parcelable is tried first, so a type implementing both is stored as Parcelable.
    if (Parcelable.class.isAssignableFrom(CropImageFragmentState.class)) {
      result.putParcelable("state", (Parcelable) this.state);
    } else if (Serializable.class.isAssignableFrom(CropImageFragmentState.class)) {
      result.putSerializable("state", (Serializable) (Object) this.state);
    } else {
      throw new UnsupportedOperationException(CropImageFragmentState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    return result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    VariationSelectionToCropImageAction that = (VariationSelectionToCropImageAction) object;
    // Equality is delegated to the state's own equals.
    return (state.equals(that.state));
  }

  @Override
  public final int hashCode() {
    // Only the product image feeds the hash, so states that are equal must have equal product
    // images for hashed lookups to agree with equals.
    return state.getProductImage().hashCode();
  }

  @Override
  public final String toString() {
     // The printed name differs from the class name.
     return "ActionVariationSelectionToCropImageFragment" + "("
        + "state=" + state
     + ")";
  }
}
