package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the two-factor screen: the mail signed in with (used to resend the code and stored
 * as USER_MAIL on success). The screen once named this class AuthViewModel.
 */
public final class TwoFactorAuthFragmentArgs implements NavArgs {
    public final String mail;

    public TwoFactorAuthFragmentArgs(String mail) {
        this.mail = mail;
    }

    public static TwoFactorAuthFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(TwoFactorAuthFragmentArgs.class.getClassLoader());
        return new TwoFactorAuthFragmentArgs(bundle.containsKey("mail") ? bundle.getString("mail") : null);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("mail", this.mail);
        return bundle;
    }

    public String getMail() {
        return this.mail;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TwoFactorAuthFragmentArgs && java.util.Objects.equals(((TwoFactorAuthFragmentArgs) other).mail, this.mail);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.mail);
    }

    @Override
    public String toString() {
        return "TwoFactorAuthFragmentArgs(mail=" + this.mail + ")";
    }
}
