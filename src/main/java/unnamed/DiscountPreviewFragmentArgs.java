/*
 * Carries an optional DiscountPreviewFragmentState as a navigation argument. fromBundle leaves it
 * null when the "state" key is absent and otherwise keeps whatever is stored there, including
 * null. equals, hashCode and toString all accept a null state, and the no-argument constructor
 * produces one.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.DiscountPreviewFragmentState;

import java.io.Serializable;

public final class DiscountPreviewFragmentArgs implements androidx.navigation.NavArgs {

    public final DiscountPreviewFragmentState state;

    public DiscountPreviewFragmentArgs(DiscountPreviewFragmentState state) {
        this.state = state;
    }

    @SuppressWarnings("unchecked")
    public static final DiscountPreviewFragmentArgs fromBundle(Bundle bundle) {
        DiscountPreviewFragmentState state = null;
        bundle.setClassLoader(DiscountPreviewFragmentArgs.class.getClassLoader());
        // Unlike a required argument, a missing key is not an error here, and state stays null.
        if (bundle.containsKey("state")) {
            if (Parcelable.class.isAssignableFrom(DiscountPreviewFragmentState.class) || Serializable.class.isAssignableFrom(DiscountPreviewFragmentState.class)) {
                state = (DiscountPreviewFragmentState) bundle.get("state");
            } else {
                // Thrown only when the state type is neither Parcelable nor Serializable; this is
                // checked on the class, not the value.
                throw new UnsupportedOperationException(DiscountPreviewFragmentState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return new DiscountPreviewFragmentArgs(state);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // instanceof is also false for null, so no separate null check is needed.
        if (!(object instanceof DiscountPreviewFragmentArgs)) return false;
        DiscountPreviewFragmentArgs that = (DiscountPreviewFragmentArgs) object;
        if (!java.util.Objects.equals(state, that.state)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0, which matches Objects.equals treating two nulls as equal.
        return state == null ? 0 : state.hashCode();
    }

    @Override
    public final String toString() {
        return "DiscountPreviewFragmentArgs" + "(" + "state=" + state + ")";
    }

    public DiscountPreviewFragmentArgs() {
        this(null);
    }
}
