/*
 * Holds the single required navigation argument, a DiscountFilterQuantityState, read from a Bundle
 * under the key "state". fromBundle throws IllegalArgumentException for a missing key, a null
 * value, or a state type that is neither Parcelable nor Serializable. equals and hashCode delegate
 * to the state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.discounts.filter.quantity.DiscountFilterQuantityState;

import java.io.Serializable;

public final class DiscountFilterQuantityArgs implements androidx.navigation.NavArgs {
  public final DiscountFilterQuantityState state;

  public DiscountFilterQuantityArgs(DiscountFilterQuantityState state) {
    this.state = state;
  }

  @SuppressWarnings("unchecked")
  public static final DiscountFilterQuantityArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets the bundle unpack the state's class when get reads
        // it.
        bundle.setClassLoader(DiscountFilterQuantityArgs.class.getClassLoader());
    DiscountFilterQuantityState state;
    if (bundle.containsKey("state")) {
      // The test is on the declared class, not on the stored value, so this branch is fixed for
      // the type.
      if (Parcelable.class.isAssignableFrom(DiscountFilterQuantityState.class) || Serializable.class.isAssignableFrom(DiscountFilterQuantityState.class)) {
        state = (DiscountFilterQuantityState) bundle.get("state");
        if (state == null) {
          throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new IllegalArgumentException(DiscountFilterQuantityState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return new DiscountFilterQuantityArgs(state);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DiscountFilterQuantityArgs that = (DiscountFilterQuantityArgs) object;
    // This dereferences state; fromBundle never yields null, but the public constructor does not
    // check.
    return (state.equals(that.state));
  }

  @Override
  public final int hashCode() {
    return state.hashCode();
  }

  @Override
  public final String toString() {
     // The printed name differs from the class name.
     return "DiscountFilterQuantityFragmentArgs" + "("
        + "state=" + state
     + ")";
  }
}
