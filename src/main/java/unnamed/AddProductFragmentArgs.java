/*
 * Carries one optional AddProductFragmentState navigation argument, read back from a Bundle under
 * the key "state". fromBundle builds the instance. Equality, hashing and text all come from that
 * single value, so two args holding equal states compare equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragmentState;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class AddProductFragmentArgs implements NavArgs {
    public final AddProductFragmentState state;

    public AddProductFragmentArgs(AddProductFragmentState addProductFragmentState) {
        this.state = addProductFragmentState;
    }

    public static final AddProductFragmentArgs fromBundle(Bundle bundle) {
        AddProductFragmentState addProductFragmentState = null;
        // The bundle's class loader is set to this class's loader before any read, so a parcelled
        // state object can be resolved when the bundle unpacks it.
        bundle.setClassLoader(AddProductFragmentArgs.class.getClassLoader());
        // An absent key is not an error: state stays null, which is what the no-argument
        // constructor also gives.
        if (bundle.containsKey("state")) {
            // The type is checked before reading. Neither Parcelable nor Serializable ends in
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(AddProductFragmentState.class) && !Serializable.class.isAssignableFrom(AddProductFragmentState.class)) {
                throw new UnsupportedOperationException(AddProductFragmentState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            addProductFragmentState = (AddProductFragmentState) bundle.get("state");
        }
        return new AddProductFragmentArgs(addProductFragmentState);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddProductFragmentArgs)) {
            return false;
        }
        AddProductFragmentArgs addProductFragmentArgs = (AddProductFragmentArgs) o;
        return java.util.Objects.equals(this.state, addProductFragmentArgs.state);
    }

    @Override
    public final int hashCode() {
        AddProductFragmentState addProductFragmentState = this.state;
        // A null state hashes to 0. This keeps hashCode consistent with equals, where two null
        // states match through Objects.equals.
        if (addProductFragmentState == null) {
            return 0;
        }
        return addProductFragmentState.hashCode();
    }

    @Override
    public final String toString() {
        return "AddProductFragmentArgs(state=" + this.state + ")";
    }

    public AddProductFragmentArgs() {
        this(null);
    }
}
