package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update.UpdateVariationState;

import java.io.Serializable;

/**
 * Navigation arguments holding a single UpdateVariationState.
 */
public final class UpdateVariationFragmentArgs implements NavArgs {
    public final UpdateVariationState state;

    public UpdateVariationFragmentArgs(UpdateVariationState updateVariationState) {
        this.state = updateVariationState;
    }

    /**
     * Equality and hashing rely only on state. They throw if state is null, which fromBundle never
     * produces.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UpdateVariationFragmentArgs) {
            return this.state.equals(((UpdateVariationFragmentArgs) obj).state);
        }
        return false;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "UpdateVariationFragmentArgs(state=" + this.state + ")";
    }

    /**
     * Returns null after reporting when "state" is absent or null. Also returns null when
     * UpdateVariationState is neither Parcelable nor Serializable.
     */
    public static final UpdateVariationFragmentArgs fromBundle(Bundle bundle) {
        UpdateVariationState updateVariationState;
        if (BundleUtils.has(bundle, UpdateVariationFragmentArgs.class, "state")) {
            // This type check runs on every call, before the value is read.
            if (!Parcelable.class.isAssignableFrom(UpdateVariationState.class) && !Serializable.class.isAssignableFrom(UpdateVariationState.class)) {
                Preconditions.fail(UpdateVariationState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            updateVariationState = (UpdateVariationState) bundle.get("state");
            if (updateVariationState != null) {
                return new UpdateVariationFragmentArgs(updateVariationState);
            }
            MiscHelper.report("Argument \"state\" is marked as non-null but was passed a null value.");
            return null;
        }
        MiscHelper.report("Required argument \"state\" is missing and does not have an android:defaultValue");
        return null;
    }
}
