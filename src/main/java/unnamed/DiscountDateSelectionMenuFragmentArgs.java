/*
 * Navigation arguments that hold a required date-selection menu state. fromBundle reads them back
 * from a Bundle: it checks that the "state" key is present, that the state class can be stored in
 * a Bundle and that the stored value is not null, and each failure throws its own exception.
 * equals and hashCode use the state alone and call methods on it, so they rely on the non-null
 * state that fromBundle ensures; the public constructor accepts any value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.DiscountDateSelectionMenuFragmentState;

import java.io.Serializable;

public final class DiscountDateSelectionMenuFragmentArgs implements androidx.navigation.NavArgs {

    public final DiscountDateSelectionMenuFragmentState state;

    public DiscountDateSelectionMenuFragmentArgs(DiscountDateSelectionMenuFragmentState state) {
        this.state = state;
    }

    /**
     * Each failure path throws. Only a present, non-null state
     * of a Parcelable or Serializable type yields an instance.
     */
    public static final DiscountDateSelectionMenuFragmentArgs fromBundle(Bundle bundle) {
      // Setting the class loader first lets the Bundle load the app's state class when it
      // unparcels its values.
      bundle.setClassLoader(DiscountDateSelectionMenuFragmentArgs.class.getClassLoader());

        if (bundle.containsKey("state")) {

            // The check depends only on the declared class, so it gives the same answer on every
            // call.
            if (!Parcelable.class.isAssignableFrom(DiscountDateSelectionMenuFragmentState.class)
                    && !Serializable.class.isAssignableFrom(DiscountDateSelectionMenuFragmentState.class)) {
                throw new UnsupportedOperationException(DiscountDateSelectionMenuFragmentState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type stored under "state" fails this cast with a
            // ClassCastException.
            DiscountDateSelectionMenuFragmentState targetGroupSelectionMenuState = (DiscountDateSelectionMenuFragmentState) bundle.get("state");
            if (targetGroupSelectionMenuState != null) {
                return new DiscountDateSelectionMenuFragmentArgs(targetGroupSelectionMenuState);
            }
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof DiscountDateSelectionMenuFragmentArgs) && this.state.equals(((DiscountDateSelectionMenuFragmentArgs) other).state);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "DiscountDateSelectionMenuFragmentArgs(state=" + this.state + ")";
    }

}
