/*
 * Navigation action from product detail to variation selection, carrying one
 * VariationSelectionState. getArguments packs the state under the key "state", getActionId names
 * the destination action, and equality, hash code and text all derive from the state alone.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionState;

import java.io.Serializable;

public final class ProductDetailToVariationSelectionAction implements NavDirections {
    public final VariationSelectionState state;

    public ProductDetailToVariationSelectionAction(VariationSelectionState variationSelectionState) {
        this.state = variationSelectionState;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tested first, so a type that is both Parcelable and Serializable goes in
        // as a Parcelable. The test is on the declared class, so the branch taken is the same on
        // every call.
        if (Parcelable.class.isAssignableFrom(VariationSelectionState.class)) {
            bundle.putParcelable("state", this.state);
        } else if (Serializable.class.isAssignableFrom(VariationSelectionState.class)) {
            bundle.putSerializable("state", (Serializable) (Object) this.state);
        } else {
            // Reached only if the class is neither; the error is raised when the arguments are
            // built, not when the action is created.
            throw new UnsupportedOperationException(VariationSelectionState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_productDetailFragment_to_variation_selection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Two actions are equal when their states are equal; state must be non-null or this and
        // hashCode throw NullPointerException.
        return this.state.equals(((ProductDetailToVariationSelectionAction) obj).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionProductDetailFragmentToVariationSelection(state=" + this.state + ")";
    }
}
