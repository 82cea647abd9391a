/*
 * Holds the one required DiscountFilterStatusState navigation argument and rebuilds it from a
 * Bundle. fromBundle throws when the "state" key is missing or holds null, so an instance made
 * through it has a non-null state. equals, hashCode and toString rely on that without checking for
 * null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.discounts.filter.status.DiscountFilterStatusState;

import java.io.Serializable;

public final class DiscountFilterStatusFragmentArgs implements androidx.navigation.NavArgs {
  public final DiscountFilterStatusState state;

  public DiscountFilterStatusFragmentArgs(final DiscountFilterStatusState state) {
    this.state = state;
  }

  /**
   * Converts a Bundle containing the navigation arguments into a
   * DiscountFilterStatusFragmentArgs object.
   *
   * @param bundle A Bundle with navigation arguments.
   * @return A DiscountFilterStatusFragmentArgs object representing the arguments.
   */
  public static final DiscountFilterStatusFragmentArgs fromBundle(Bundle bundle) {
        // Set before any read, so the Parcelable or Serializable state can be unmarshalled with
        // this app's classes.
        bundle.setClassLoader(DiscountFilterStatusFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("state")) {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }

    DiscountFilterStatusState state = null;

    // The test is on the declared class, not on the stored value, so it gives the same result on
    // every call. A stored object of another type fails the cast with ClassCastException.
    if (Parcelable.class.isAssignableFrom(DiscountFilterStatusState.class) || Serializable.class.isAssignableFrom(DiscountFilterStatusState.class)) {
      state = (DiscountFilterStatusState) bundle.get("state");
    } else {
      // Unsupported type
      throw new IllegalArgumentException("" + DiscountFilterStatusState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    if(state == null) {
      throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
    }

    // Return the arguments object
    return new DiscountFilterStatusFragmentArgs(state);
  }

  /**
   * Two instances are equal exactly when their states are equal by the state's own equals.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
        return true;
    }
    if ((other == null || getClass() != other.getClass())) {
        return false;
    }
    DiscountFilterStatusFragmentArgs that = (DiscountFilterStatusFragmentArgs) other;
    if (this.state.equals(that.state)) {
        return true;
    }
    return false;
  }

  /**
   * Hashes only state, which keeps it consistent with equals.
   */
  @Override
  public final int hashCode() {
    return state.hashCode();
  }

  @Override
  public final String toString() {
    return "DiscountFilterStatusFragmentArgs(" 
        + "state=" + state + "" + ")";
  }
}
