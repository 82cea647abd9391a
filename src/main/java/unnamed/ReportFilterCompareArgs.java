package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.reports.filters.compare.ReportFilterCompareState;

import java.io.Serializable;

public final class ReportFilterCompareArgs implements NavigationArgs {

    public final ReportFilterCompareState state;

    public ReportFilterCompareArgs(ReportFilterCompareState state) {
        this.state = state;
    }

    /**
     * "state" is required and must be non-null. A missing or null value goes to MiscHelper.fail,
     * and null is returned if that call returns.
     */
    public static final ReportFilterCompareArgs fromBundle(Bundle bundle) {
        if (BundleUtils.hasArgument(bundle, ReportFilterCompareArgs.class, "state")) {
            // A runtime guard that the state type can be stored in a Bundle.
            if (!Parcelable.class.isAssignableFrom(ReportFilterCompareState.class) &&
                    !Serializable.class.isAssignableFrom(ReportFilterCompareState.class)) {
                ArgumentChecks.reportError(ReportFilterCompareState.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            ReportFilterCompareState state = (ReportFilterCompareState) bundle.get("state");
            if (state != null) {
                return new ReportFilterCompareArgs(state);
            }
            MiscHelper.fail("Argument \"state\" is marked as non-null but was passed a null value.");
            return null;
        }
        MiscHelper.fail("Required argument \"state\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReportFilterCompareArgs)) return false;

        ReportFilterCompareArgs that = (ReportFilterCompareArgs) obj;
        // Equality and hashCode depend only on state and need it non-null, which fromBundle
        // ensures.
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
