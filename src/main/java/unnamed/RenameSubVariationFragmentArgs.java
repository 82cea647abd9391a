/*
 * Typed navigation arguments of the rename screen. fromBundle reads the Parcelable "state" that
 * RenameNavigation puts. equals, hashCode and toString all work from that one field, so two
 * instances with equal states compare equal and hash alike.
 */
package unnamed;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation.RenameSubVariationFragmentState;

public final class RenameSubVariationFragmentArgs implements androidx.navigation.NavArgs {
    public final RenameSubVariationFragmentState state;

    public RenameSubVariationFragmentArgs(RenameSubVariationFragmentState state) {
        this.state = state;
    }

    /** A missing or null "state" throws. */
    public static final RenameSubVariationFragmentArgs fromBundle(Bundle bundle) {
        // Set before reading so the Parcelable can be unmarshalled with the app's class loader;
        // without it getParcelable may fail to find RenameSubVariationFragmentState.
        bundle.setClassLoader(RenameSubVariationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // A key that is present with a null value passes the key check above and is caught here,
        // with its own message.
        RenameSubVariationFragmentState state = (RenameSubVariationFragmentState) bundle.getParcelable("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new RenameSubVariationFragmentArgs(state);
    }


    @Override
    public boolean equals(Object object) {
        // The same reference returns true without touching state.
        if (this != object) {
            if (!(object instanceof RenameSubVariationFragmentArgs)) {
                return false;
            }

            // The state is dereferenced without a null check, so equals and hashCode need a
            // non-null state. fromBundle only ever builds with one.
            if (!this.state.equals(((RenameSubVariationFragmentArgs) object).state)) {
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
        return "RenameSubVariationFragmentArgs(state=" + this.state + ")";
    }
}
