/*
 * Carries the one required navigation argument, a LegalDocumentDetailState stored under the key
 * "state", to the legal document detail screen. fromBundle rebuilds it from a Bundle and rejects a
 * missing or null value. Equality and hashing use the state alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorleren.hantal.goshopier.ui.legalDocuments.legalDocumentDetail.LegalDocumentDetailState;

import java.io.Serializable;

public final class LegalDocumentDetailFragmentArgs implements androidx.navigation.NavArgs {
    public final LegalDocumentDetailState state;

    public LegalDocumentDetailFragmentArgs(@NonNull LegalDocumentDetailState state) {
        this.state = state;
    }

    public static final LegalDocumentDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Set before reading so the Bundle can load the state's Parcelable class when it
        // unparcels.
        bundle.setClassLoader(LegalDocumentDetailFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null fail with different messages, so the two cases can
        // be told apart.
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        LegalDocumentDetailState state = (LegalDocumentDetailState) bundle.getParcelable("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new LegalDocumentDetailFragmentArgs(state);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LegalDocumentDetailFragmentArgs)) {
            return false;
        } else {
            LegalDocumentDetailFragmentArgs that = (LegalDocumentDetailFragmentArgs) other;
            // Relies on state being non-null, which fromBundle guarantees for instances it builds.
            return this.state.equals(that.state);
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @NonNull
    @Override
    public final String toString() {
        return "LegalDocumentDetailFragmentArgs(state=" + this.state + ")";
    }
}
