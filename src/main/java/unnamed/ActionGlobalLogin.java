package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorleren.hantal.goshopier.R;

/**
 * Global action to the login screen; addAccount tells the login screen whether it adds another
 * account rather than starting a first sign-in.
 */
public final class ActionGlobalLogin implements NavDirections {
    public final boolean addAccount;

    public ActionGlobalLogin(boolean addAccount) {
        this.addAccount = addAccount;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("addAccount", this.addAccount);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_login;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ActionGlobalLogin && ((ActionGlobalLogin) other).addAccount == addAccount);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(addAccount);
    }

    @Override
    public String toString() {
        return "ActionGlobalLogin(addAccount=" + addAccount + ")";
    }
}
