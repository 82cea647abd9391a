package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.EditMainVariationPreferencesState;

import java.io.Serializable;

public final class EditMainVariationPreferencesArgs implements NavArgs {
    public final EditMainVariationPreferencesState state;

    public EditMainVariationPreferencesArgs(EditMainVariationPreferencesState state) {
        this.state = state;
    }

    /**
     * A missing key or a null value is reported and gives null. Otherwise the state is wrapped.
     */
    public static final EditMainVariationPreferencesArgs fromBundle(Bundle bundle) {
        EditMainVariationPreferencesArgs editMainVariationPreferencesArgs = null;
        if (BundleUtils.hasArgument(bundle, EditMainVariationPreferencesArgs.class, "state")) {
            // This checks the declared class, so the result is the same on every call.
            if (Parcelable.class.isAssignableFrom(EditMainVariationPreferencesState.class) || Serializable.class.isAssignableFrom(EditMainVariationPreferencesState.class)) {
                EditMainVariationPreferencesState editMainVariationPreferencesState = (EditMainVariationPreferencesState) bundle.get("state");
                if (editMainVariationPreferencesState != null) {
                    editMainVariationPreferencesArgs = new EditMainVariationPreferencesArgs(editMainVariationPreferencesState);
                } else {
                    MiscHelper.reportError("Argument \"state\" is marked as non-null but was passed a null value.");
                }
            } else {
                ArgumentChecks.unsupportedType(EditMainVariationPreferencesState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

        } else {
            MiscHelper.reportError("Required argument \"state\" is missing and does not have an android:defaultValue");
        }

        return editMainVariationPreferencesArgs;
    }


    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof EditMainVariationPreferencesArgs)) {
                return false;
            }

            // The state is dereferenced without a null check, so equals and hashCode need a
            // non-null state. fromBundle only ever builds with one.
            if (!this.state.equals(((EditMainVariationPreferencesArgs) object).state)) {
                return false;
            }

        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "EditMainVariationPreferencesFragmentArgs(state=" + this.state + ")";
    }
}
