package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.reports.filters.date.ReportFilterDateState;

import java.io.Serializable;

public final class ReportFilterDateFragmentArgs implements rm2 {

    public final ReportFilterDateState state;

    public ReportFilterDateFragmentArgs(
            ReportFilterDateState reportFilterDateState) {
        this.state = reportFilterDateState;
    }

    /**
     * Reports the problem and returns null when state is missing, null, or of a type a Bundle
     * cannot hold.
     */
    public static final ReportFilterDateFragmentArgs fromBundle(Bundle bundle) {

        if (BundleUtils.hasArgument(bundle, ReportFilterDateFragmentArgs.class, "state")) {

            // The type is checked before reading, so an unsupported type is reported instead of
            // failing at the cast.
            if (!Parcelable.class.isAssignableFrom(ReportFilterDateState.class)
                    && !Serializable.class.isAssignableFrom(ReportFilterDateState.class)) {
                Preconditions.reportUnsupportedType(ReportFilterDateState.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            ReportFilterDateState reportFilterDateState = (ReportFilterDateState) bundle.get("state");
            if (reportFilterDateState != null) {
                return new ReportFilterDateFragmentArgs(reportFilterDateState);
            }
            MiscHelper.report("Argument \"state\" is marked as non-null but was passed a null value.");
            return null;
        }
        MiscHelper.report("Required argument \"state\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Equality and the hash depend only on state, which must be non-null for either to
            // work.
            return (other instanceof ReportFilterDateFragmentArgs) && this.state.equals(((ReportFilterDateFragmentArgs) other).state);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "ReportFilterDateFragmentArgs(state=" + this.state + ")";
    }
}
