/*
 * Holds the single required navigation argument for the OTP verification screen and rebuilds it
 * from a Bundle stored under the "state" key.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragmentState;

import java.io.Serializable;

public final class OtpVerificationFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Never null when built through fromBundle; the constructor itself does not check.
     */
    public final OtpVerificationFragmentState fragmentState;

    public OtpVerificationFragmentArgs(OtpVerificationFragmentState otpVerificationFragmentState) {
        this.fragmentState = otpVerificationFragmentState;
    }

    /**
     * Sets the class loader before reading so the stored state class can be resolved; a missing
     * key or a null value raises IllegalArgumentException.
     */
    public static final OtpVerificationFragmentArgs fromBundle(Bundle bundle) {
        OtpVerificationFragmentState otpVerificationFragmentState;
        bundle.setClassLoader(OtpVerificationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("state")) {
            // Rejects a state type that a Bundle could not hold; enums pass as well, since every
            // enum is Serializable.
            if (!(Parcelable.class.isAssignableFrom(OtpVerificationFragmentState.class) || Serializable.class.isAssignableFrom(OtpVerificationFragmentState.class))) {
                throw new UnsupportedOperationException(OtpVerificationFragmentState.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                otpVerificationFragmentState = (OtpVerificationFragmentState) bundle.get("state");
                if (otpVerificationFragmentState != null) {
                    return new OtpVerificationFragmentArgs(otpVerificationFragmentState);
                }
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Equality and the hash depend only on the wrapped state, so args built from equal states are
     * interchangeable.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof OtpVerificationFragmentArgs) && this.fragmentState.equals(((OtpVerificationFragmentArgs) other).fragmentState)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.fragmentState.hashCode();
    }

    @Override
    public final String toString() {
        return "OtpVerificationFragmentArgs(state=" + this.fragmentState + ")";
    }
}
