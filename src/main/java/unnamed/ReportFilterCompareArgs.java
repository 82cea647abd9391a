/*
 * Navigation arguments for a report compare-filter screen. They hold one required state value,
 * read from a Bundle under the key "state". Equality, hash code and string form all depend only on
 * that state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.reports.filters.compare.ReportFilterCompareState;

import java.io.Serializable;

public final class ReportFilterCompareArgs implements androidx.navigation.NavArgs {

    public final ReportFilterCompareState state;

    public ReportFilterCompareArgs(ReportFilterCompareState state) {
        this.state = state;
    }

    /**
     * "state" is required and must be non-null: a missing or null value throws.
     */
    public static final ReportFilterCompareArgs fromBundle(Bundle bundle) {
        // Lets the Bundle unmarshal the stored state with this app's class loader, which can see
        // ReportFilterCompareState.
        bundle.setClassLoader(ReportFilterCompareArgs.class.getClassLoader());
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // Checks the state type itself, not the stored value. It throws only if
        // ReportFilterCompareState is neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(ReportFilterCompareState.class) && !Serializable.class.isAssignableFrom(ReportFilterCompareState.class)) {
            throw new UnsupportedOperationException(ReportFilterCompareState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Bundle.get returns whatever is stored under the key. A value of another type fails this
        // cast with ClassCastException.
        ReportFilterCompareState state = (ReportFilterCompareState) bundle.get("state");
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new ReportFilterCompareArgs(state);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReportFilterCompareArgs)) return false;

        ReportFilterCompareArgs that = (ReportFilterCompareArgs) obj;
        // Relies on a non-null state, which fromBundle guarantees.
        return this.state.equals(that.state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    public String toString() {
        return "ReportFilterCompareFragmentArgs(state=" + this.state + ")";
    }
}
