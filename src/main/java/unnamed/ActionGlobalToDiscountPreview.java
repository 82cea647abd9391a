/*
 * Navigation directions that carry a discount preview state to the global discount-preview
 * destination. getActionId returns the action resource id fixed in the constructor, and
 * getArguments packs the state into a new Bundle under the key "state". equals, hashCode and
 * toString depend on the state alone, so two instances with equal states compare equal.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.DiscountPreviewFragmentState;

import java.io.Serializable;

public final class ActionGlobalToDiscountPreview implements NavDirections {

    public final int actionId;
    public final DiscountPreviewFragmentState state;

    public ActionGlobalToDiscountPreview(DiscountPreviewFragmentState discountPreviewFragmentState) {
        this.state = discountPreviewFragmentState;
        // Every instance gets the same id, which is why equals and hashCode can ignore it.
        this.actionId = R.id.action_global_to_discountPreview;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {

        Bundle bundle = new Bundle();
        DiscountPreviewFragmentState discountPreviewFragmentState;
        // The branch is chosen from the declared state class, not from the runtime value, so a
        // null state is still written under the key; if the class is neither Parcelable nor
        // Serializable the returned bundle is empty.
        if (Parcelable.class.isAssignableFrom(DiscountPreviewFragmentState.class)) {
            discountPreviewFragmentState = this.state;
            bundle.putParcelable("state", (Parcelable) discountPreviewFragmentState);
        } else if (Serializable.class.isAssignableFrom(DiscountPreviewFragmentState.class)) {
            discountPreviewFragmentState = this.state;
            bundle.putSerializable("state", (Serializable) (Object) discountPreviewFragmentState);
        }

        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return (other instanceof ActionGlobalToDiscountPreview) && java.util.Objects.equals(this.state, ((ActionGlobalToDiscountPreview) other).state);
        }
    }

    @Override
    public int hashCode() {
        DiscountPreviewFragmentState discountPreviewFragmentState = this.state;
        // A null state hashes to 0, which matches equals, where Objects.equals treats two null
        // states as equal.
        return discountPreviewFragmentState == null ? 0 : discountPreviewFragmentState.hashCode();
    }

    @Override
    public String toString() {
        return "ActionGlobalToDiscountPreview(state=" + this.state + ")";
    }
}
