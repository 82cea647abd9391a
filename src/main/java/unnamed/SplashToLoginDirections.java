/*
 * Navigation action from the splash screen to the login screen, with the action id taken from the
 * generated R resource. Its single argument, addAccount, is always false, so equals, hashCode and
 * toString depend on no instance state.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.R;

public final class SplashToLoginDirections implements androidx.navigation.NavDirections {

    public final int actionId;

    public SplashToLoginDirections(int actionId) {
        this.actionId = R.id.action_splashFragment_to_loginFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new bundle on every call, so a caller may change it without affecting later calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("addAccount", false);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class is equal, since its only argument is a constant.
        if (!(obj instanceof SplashToLoginDirections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ActionSplashFragmentToLoginFragment(addAccount=false)";
    }
}
