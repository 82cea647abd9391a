package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragmentState;

import java.io.Serializable;

public final class OtpVerificationFragmentArgs implements NavigationArguments {
    public final OtpVerificationFragmentState state;

    public OtpVerificationFragmentArgs(OtpVerificationFragmentState otpVerificationFragmentState) {
        this.state = otpVerificationFragmentState;
    }

    /**
     * Rebuilds the arguments from a navigation bundle. A missing key, a type that cannot be stored
     * in a bundle, or a null value each report a failure and return null.
     */
    public static final OtpVerificationFragmentArgs fromBundle(Bundle bundle) {
        OtpVerificationFragmentState otpVerificationFragmentState;
        if (BundleArgs.containsArgument(bundle, OtpVerificationFragmentArgs.class, "state")) {
            // The type is checked before the cast so that an unsupported type fails with a
            // readable message instead of a cast error.
            if (!(Parcelable.class.isAssignableFrom(OtpVerificationFragmentState.class) || Serializable.class.isAssignableFrom(OtpVerificationFragmentState.class))) {
                ArgumentErrors.fail(OtpVerificationFragmentState.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            } else {
                otpVerificationFragmentState = (OtpVerificationFragmentState) bundle.get("state");
                if (otpVerificationFragmentState != null) {
                    return new OtpVerificationFragmentArgs(otpVerificationFragmentState);
                }
                MiscHelper.fail("Argument \"state\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            MiscHelper.fail("Required argument \"state\" is missing and does not have an android:defaultValue");
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality and hash depend only on state, which fromBundle never leaves null.
        if ((other instanceof OtpVerificationFragmentArgs) && this.state.equals(((OtpVerificationFragmentArgs) other).state)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "OtpVerificationFragmentArgs(state=" + this.state + ")";
    }
}
