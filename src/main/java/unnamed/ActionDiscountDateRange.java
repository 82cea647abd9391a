/*
 * Describes one navigation action: getActionId names the action to the date range destination, and
 * getArguments packs the held state under the key "state" for the navigation component to deliver.
 * Equality, hash code and text form all derive only from that state, so two instances with equal
 * states are interchangeable.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateRange.DiscountDateRangeFragmentState;

import java.io.Serializable;

public final class ActionDiscountDateRange implements NavDirections {
    /**
     * Passed to the destination as its only argument; equals and hashCode call its methods, so it
     * is expected to be non-null.
     */
    public final DiscountDateRangeFragmentState state;

    public ActionDiscountDateRange(DiscountDateRangeFragmentState state) {
        this.state = state;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        DiscountDateRangeFragmentState discountDateRangeFragmentState = this.state;
        // The checks test the declared class, not the instance, so every call takes the same
        // branch: a Parcelable type goes in via putParcelable, a Serializable one via
        // putSerializable, and any other type throws.
        if (Parcelable.class.isAssignableFrom(DiscountDateRangeFragmentState.class)) {
            bundle.putParcelable("state", discountDateRangeFragmentState);
        } else if (Serializable.class.isAssignableFrom(DiscountDateRangeFragmentState.class)) {
            bundle.putSerializable("state", (Serializable) (Object) discountDateRangeFragmentState);
        } else {
            throw new UnsupportedOperationException(DiscountDateRangeFragmentState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_discountDateSelectionMenuFragment_to_discountDateRangeFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionDiscountDateRange)) {
            return false;
        }
        ActionDiscountDateRange actionDiscountDateRange = (ActionDiscountDateRange) obj;
        if (!this.state.equals(actionDiscountDateRange.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionDiscountDateSelectionMenuFragmentToDiscountDateRangeFragment(state=" + this.state + ")";
    }
}
