/*
 * Navigation action that carries an AddProductFragmentState to the add-product destination under
 * the argument key "state". getArguments builds a fresh Bundle on each call and picks parcel or
 * serializable storage from the state's class at run time. getActionId names the navigation
 * action, and equality and hashing depend only on the carried state.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragmentState;

import java.io.Serializable;

public final class AddProductAction2 implements NavDirections {

    public final AddProductFragmentState state;

    public AddProductAction2(final AddProductFragmentState state) {
        super();
        this.state = state;
    }

    @Override
    public final Bundle getArguments() {

        Bundle result = new Bundle();

        // The check is on the declared class, not on the instance, so every call takes the same
        // branch; Parcelable wins when the class implements both interfaces.
        if (Parcelable.class.isAssignableFrom(AddProductFragmentState.class)) {

            result.putParcelable("state", this.state);

        } else if (Serializable.class.isAssignableFrom(AddProductFragmentState.class)) {

            // Casting through Object lets the compiler accept the cast, which this branch has
            // already proved valid.
            result.putSerializable("state", (Serializable) (Object) this.state);

        } else {

            // If neither interface matches, no bundle can carry the state.
            throw new UnsupportedOperationException(AddProductFragmentState.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }

        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_productsFragment_to_add_product;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the two are equal only when the other is also
        // an AddProductAction2 and the states are equal.
        if (this != other) {
            if (other instanceof AddProductAction2) {
                AddProductAction2 action = (AddProductAction2) other;
                if (this.state.equals(action.state)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionProductsFragmentToAddProduct(state=");
        builder.append(this.state);
        builder.append(")");
        return builder.toString();
    }
}
