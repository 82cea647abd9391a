/*
 * Navigation directions that carry an AddProductFragmentState to the destination reached through
 * R.id.action_global_addProduct. The navigation library reads getActionId for the target and
 * getArguments for the argument bundle. Equality, hashing and the text form are all derived from
 * the single state field.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragmentState;

import java.io.Serializable;

public final class ActionGlobalAddProduct implements NavDirections {

    /**
     * Passed under the key "state". equals and hashCode dereference it, so it is expected to be
     * non-null.
     */
    public final AddProductFragmentState state;

    public ActionGlobalAddProduct(AddProductFragmentState state) {
        this.state = state;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The state goes in as a Parcelable when its class supports that, and Serializable is the
        // fallback. A class that is neither makes this method throw instead of returning a bundle.
        if (Parcelable.class.isAssignableFrom(AddProductFragmentState.class)) {
            bundle.putParcelable("state", this.state);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(AddProductFragmentState.class)) {
            bundle.putSerializable("state", (Serializable) (Object) this.state);
            return bundle;
        }
        throw new UnsupportedOperationException(AddProductFragmentState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_addProduct;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ActionGlobalAddProduct) {
                ActionGlobalAddProduct action = (ActionGlobalAddProduct) other;

                return this.state.equals(action.state);
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionGlobalAddProduct(state=" + this.state + ')';
    }
}
