package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.discounts.filter.status.DiscountFilterStatusState;

import java.io.Serializable;

/**
 * Navigation arguments with one required, non-null state.
 */
public final class DiscountFilterStatusFragmentArgs implements NavigationArgs {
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
    // A missing key is reported through illegalArgument. The null return is reached only if that
    // call returns.
    if (!BundleUtils.hasArgument(bundle, DiscountFilterStatusFragmentArgs.class, "state")) {
      MiscHelper.illegalArgument("Required argument \"state\" is missing and does not have an android:defaultValue");
      return null;
    }

    DiscountFilterStatusState state = null;

    // The check is on the declared class, not the stored value, so it gives the same result on
    // every call.
    if (Parcelable.class.isAssignableFrom(DiscountFilterStatusState.class) || Serializable.class.isAssignableFrom(DiscountFilterStatusState.class)) {
      state = (DiscountFilterStatusState) bundle.get("state");
    } else {
      // Unsupported type
      ArgChecks.unsupported("" + DiscountFilterStatusState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      return null;
    }

    // An explicitly stored null state is rejected here, the same way as a missing key.
    if(state == null) {
      MiscHelper.illegalArgument("Argument \"state\" is marked as non-null but was passed a null value.");
      return null;
    }

    // Return the arguments object
    return new DiscountFilterStatusFragmentArgs(state);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
        return true;
    }
    if ((other == null || getClass() != other.getClass())) {
        return false;
    }
    DiscountFilterStatusFragmentArgs that = (DiscountFilterStatusFragmentArgs) other;
    // equals and hashCode use state only and assume it is non-null. fromBundle ensures that, but
    // the constructor does not check it.
    if (this.state.equals(that.state)) {
        return true;
    }
    return false;
  }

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
