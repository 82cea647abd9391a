/*
 * Navigation arguments that carry one required EditMainVariationPreferencesState, read from a
 * Bundle by fromBundle; equality, hashing and printing all go by that state alone.
 */
package unnamed;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.EditMainVariationPreferencesState;

public final class EditMainVariationPreferencesArgs implements androidx.navigation.NavArgs {
    public final EditMainVariationPreferencesState state;

    public EditMainVariationPreferencesArgs(EditMainVariationPreferencesState state) {
        this.state = state;
    }

    /** A missing or null "state" throws. */
    public static final EditMainVariationPreferencesArgs fromBundle(Bundle bundle) {
        // The class loader is set first so that getParcelable can rebuild the app's own Parcelable
        // state class from the bundle.
        bundle.setClassLoader(EditMainVariationPreferencesArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // containsKey also passes for a key mapped to null, so the null check below is still
        // needed.
        EditMainVariationPreferencesState state = (EditMainVariationPreferencesState) bundle.getParcelable("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new EditMainVariationPreferencesArgs(state);
    }


    @Override
    public boolean equals(Object object) {
        // Two args are equal when they are the same object or both hold equal states.
        if (this != object) {
            if (!(object instanceof EditMainVariationPreferencesArgs)) {
                return false;
            }

            if (!this.state.equals(((EditMainVariationPreferencesArgs) object).state)) {
                return false;
            }

        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the state so that equal args hash alike, which keeps hashCode consistent
        // with equals.
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "EditMainVariationPreferencesFragmentArgs(state=" + this.state + ")";
    }
}
