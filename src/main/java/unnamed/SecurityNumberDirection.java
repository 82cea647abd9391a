package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorleren.hantal.goshopier.R;

/** From login to the two-factor screen, with the mail (and password) just signed in with. */
public final class SecurityNumberDirection implements NavDirections {
    public final String mail;
    public final String password;

    public SecurityNumberDirection(String mail, String password) {
        this.mail = mail;
        this.password = password;
    }

    @Override
    public int getActionId() {
        return R.id.action_loginFragment_to_twoFactorAuthFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("mail", this.mail);
        bundle.putString("password", this.password);
        return bundle;
    }
}
