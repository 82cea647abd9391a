/*
 * Navigation directions from onboarding to login that always carry addAccount=false under a fixed
 * action id.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.R;

public final class OnboardToLoginAction implements androidx.navigation.NavDirections {
    public final int actionId;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Builds a new bundle on each call.
        bundle.putBoolean("addAccount", false);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance is equal to every other, which matches the constant hashCode below.
        return obj instanceof OnboardToLoginAction;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ActionOnboardFragmentToLoginFragment(addAccount=false)";
    }

    public OnboardToLoginAction(int i) {
        this.actionId = R.id.action_onboardFragment_to_loginFragment;
    }
}
