/*
 * Reads the contracted cargo list screen's required "state" argument from a navigation bundle and
 * holds it. fromBundle throws when the key is absent or holds null, so every instance carries a
 * non-null state, and equality, hash and text all go by that state alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListState;

import java.io.Serializable;

public final class ContractedCargoListFragmentArgs implements androidx.navigation.NavArgs {
    public final ContractedCargoListState state;

    public ContractedCargoListFragmentArgs(ContractedCargoListState state) {
        this.state = state;
    }

    public static final ContractedCargoListFragmentArgs fromBundle(Bundle bundle) {
        // The loader is set before any read so that the parcelled state can be rebuilt with the
        // app's classes.
        bundle.setClassLoader(ContractedCargoListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // A bundle can only hold the state if its type is Parcelable or Serializable; otherwise
        // this throws.
        if (!Parcelable.class.isAssignableFrom(ContractedCargoListState.class) && !Serializable.class.isAssignableFrom(ContractedCargoListState.class)) {
            throw new UnsupportedOperationException(ContractedCargoListState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ContractedCargoListState state = (ContractedCargoListState) bundle.get("state");
        // A present key holding null is rejected too, so equals and hashCode can call state
        // directly.
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new ContractedCargoListFragmentArgs(state);
    }

    @Override
    public boolean equals(Object obj) {
        // Another instance is equal only if it is of this type and holds an equal state.
        if (this != obj) {
            return (obj instanceof ContractedCargoListFragmentArgs) && this.state.equals(((ContractedCargoListFragmentArgs) obj).state);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "ContractedCargoListFragmentArgs(state=" + this.state + ')';
    }
}
