/*
 * Describes the navigation from the special list to digital product delivery: a fixed action id
 * plus the SpecialListDirectionsState. The state is written into a Bundle under "state".
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListDirectionsState;

import java.io.Serializable;

public final class SpecialListToDigitalDeliveryAction implements NavDirections {
    public final SpecialListDirectionsState state;

    public SpecialListToDigitalDeliveryAction(SpecialListDirectionsState specialListDirectionsState) {
        this.state = specialListDirectionsState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialListToDigitalDeliveryAction) || !this.state.equals(((SpecialListToDigitalDeliveryAction) obj).state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_specialListFragment_to_digitalProductDeliveryFragment;
    }

    @Override
    public final int hashCode() {
        // Hashing uses only state.product while equals compares the whole state, so equal states
        // have equal hashes.
        return this.state.getProduct().hashCode();
    }

    @Override
    public final String toString() {
        // The text names the action by its navigation form, not by this class name.
        return "ActionSpecialListFragmentToDigitalProductDeliveryFragment(state=" + this.state + ')';
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The checks test the declared class, so every call takes the same branch. Parcelable wins
        // when the class is both, and a class that is neither throws on each call.
        if (Parcelable.class.isAssignableFrom(SpecialListDirectionsState.class)) {
            bundle.putParcelable("state", this.state);
        } else if (Serializable.class.isAssignableFrom(SpecialListDirectionsState.class)) {
            // Casting through Object lets this compile whatever the declared supertypes are. The
            // branch runs only when the class is Serializable.
            bundle.putSerializable("state", (Serializable) (Object) this.state);
        } else {
            throw new UnsupportedOperationException(SpecialListDirectionsState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }
}
