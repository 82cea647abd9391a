/*
 * Navigation directions for the action R.id.action_addProductFragment_to_specialListFragment,
 * carrying one SpecialListFragmentState. getArguments packs that state into a Bundle under the key
 * "state". equals, hashCode and toString depend only on that state, so two actions holding equal
 * states compare equal and hash alike.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListFragmentState;

import java.io.Serializable;

public final class AddProductToSpecialListAction implements NavDirections {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final SpecialListFragmentState state;

    public AddProductToSpecialListAction(SpecialListFragmentState state) {
        this.state = state;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is made on the declared class, not on the runtime object, so every call takes
        // the same branch. Parcelable wins when the class implements both interfaces.
        if (Parcelable.class.isAssignableFrom(SpecialListFragmentState.class)) {
            bundle.putParcelable("state", (Parcelable)this.state);
        } else {
            // With neither interface the Bundle cannot hold the state, so the call fails instead
            // of returning a Bundle without it.
            if (!Serializable.class.isAssignableFrom(SpecialListFragmentState.class)) {
                throw new UnsupportedOperationException(SpecialListFragmentState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("state", (Serializable)(Object)this.state);
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_addProductFragment_to_specialListFragment;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise only another action of this class with an
        // equal state matches.
        if (this != other) {
            if (other instanceof AddProductToSpecialListAction) {
                AddProductToSpecialListAction action = (AddProductToSpecialListAction)other;
                if (!this.state.equals(action.state)) {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionAddProductFragmentToSpecialListFragment(state=");
        builder.append(this.state);
        builder.append(")");
        return builder.toString();
    }
}
