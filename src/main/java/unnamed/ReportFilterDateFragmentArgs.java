/*
 * Navigation arguments that carry the required report date-filter state and are read from a Bundle
 * by fromBundle. Reading fails in this order: a missing key, a state class that is neither
 * Parcelable nor Serializable, then a null value, each with its own exception. Equality, hash and
 * string form use the state alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.reports.filters.date.ReportFilterDateState;

import java.io.Serializable;

public final class ReportFilterDateFragmentArgs implements androidx.navigation.NavArgs {

    public final ReportFilterDateState state;

    public ReportFilterDateFragmentArgs(
            ReportFilterDateState reportFilterDateState) {
        this.state = reportFilterDateState;
    }

    /**
     * Throws when state is missing, null, or of a type a Bundle cannot hold.
     */
    public static final ReportFilterDateFragmentArgs fromBundle(Bundle bundle) {
        // Set before any read so the Bundle can resolve the app's state class.
        bundle.setClassLoader(ReportFilterDateFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ReportFilterDateState.class) && !Serializable.class.isAssignableFrom(ReportFilterDateState.class)) {
            throw new UnsupportedOperationException(ReportFilterDateState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value of another type stored under "state" fails here with a ClassCastException.
        ReportFilterDateState state = (ReportFilterDateState) bundle.get("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new ReportFilterDateFragmentArgs(state);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ReportFilterDateFragmentArgs) && this.state.equals(((ReportFilterDateFragmentArgs) other).state);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the state, so it relies on the non-null value that fromBundle ensures;
        // the constructor accepts null.
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "ReportFilterDateFragmentArgs(state=" + this.state + ")";
    }
}
