package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the login screen: addAccount is true when the screen is opened to add another
 * account next to a signed-in one (default false).
 */
public final class LoginFragmentArgs implements NavArgs {
    public final boolean addAccount;

    public LoginFragmentArgs(boolean addAccount) {
        this.addAccount = addAccount;
    }

    public static LoginFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        return new LoginFragmentArgs(bundle.containsKey("addAccount") && bundle.getBoolean("addAccount"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("addAccount", this.addAccount);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoginFragmentArgs && ((LoginFragmentArgs) other).addAccount == this.addAccount;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.addAccount);
    }

    @Override
    public String toString() {
        return "LoginFragmentArgs(addAccount=" + this.addAccount + ")";
    }
}
