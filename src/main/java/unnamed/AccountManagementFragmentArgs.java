/*
 * Holds the one required navigation argument, an AccountManagementState, and rebuilds it from a
 * Bundle under the key "state". Equality, hashing and the text form are all built on that state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.accountManagement.AccountManagementState;

import java.io.Serializable;

public final class AccountManagementFragmentArgs implements androidx.navigation.NavArgs {
    public final AccountManagementState state;

    public AccountManagementFragmentArgs(AccountManagementState accountManagementState) {
        this.state = accountManagementState;
    }

    /**
     * A missing key, a null value, or a state type that is neither Parcelable nor Serializable
     * each throw.
     */
    public static final AccountManagementFragmentArgs fromBundle(Bundle bundle) {
        // The Bundle gets this class's loader before it is read, so the stored state, an app
        // class, can be unmarshalled.
        bundle.setClassLoader(AccountManagementFragmentArgs.class.getClassLoader());
        // The key check runs first, so a missing key is reported as missing even when the state
        // type would also fail.
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared class, not the stored value, so it gives the same result on
        // every call. The value is then cast, so a value of another type under "state" throws
        // ClassCastException.
        if (Parcelable.class.isAssignableFrom(AccountManagementState.class) || Serializable.class.isAssignableFrom(AccountManagementState.class)) {
            AccountManagementState accountManagementState = (AccountManagementState) bundle.get("state");
            if (accountManagementState != null) {
                return new AccountManagementFragmentArgs(accountManagementState);
            }
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(AccountManagementState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountManagementFragmentArgs) || !this.state.equals(((AccountManagementFragmentArgs) obj).state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountManagementFragmentArgs(state=" + this.state + ')';
    }
}
