/*
 * An immutable triple of a report level used before a version, the version itself, and a report
 * level used after it, with value equality and hashing. The two-argument constructor uses one
 * level on both sides and reads bit 2 of its flag to choose between version 1.0.0 and null.
 * DEFAULT passes 6, so it is STRICT on both sides with version 1.0.0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class NullabilityAnnotationsStatus {
    public static final NullabilityAnnotationsStatus DEFAULT = new NullabilityAnnotationsStatus(ReportLevel.STRICT, 6);
    public final ReportLevel reportLevelBefore;
    public final Version sinceVersion;
    public final ReportLevel reportLevelAfter;

    public NullabilityAnnotationsStatus(ReportLevel reportLevel, int n) {
        // Only bit 2 matters: a flag of 6 or 2 gives version 1.0.0, while 0 or 4 leaves the
        // version null.
        this(reportLevel, (n & 2) != 0 ? new Version(1, 0, 0) : null, reportLevel);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NullabilityAnnotationsStatus)) {
            return false;
        }
        NullabilityAnnotationsStatus nullabilityAnnotationsStatus = (NullabilityAnnotationsStatus)object;
        if (this.reportLevelBefore != nullabilityAnnotationsStatus.reportLevelBefore) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.sinceVersion, nullabilityAnnotationsStatus.sinceVersion)) {
            return false;
        }
        return this.reportLevelAfter == nullabilityAnnotationsStatus.reportLevelAfter;
    }

    @Override
    public final int hashCode() {
        int n = this.reportLevelBefore.hashCode() * 31;
        Version version = this.sinceVersion;
        // A null version adds 0 and otherwise the version's code is added; equals compares
        // versions with areEqual, so equal versions must share a code for the hash to stay
        // consistent.
        return (n + (version == null ? 0 : version.code)) * 31 + this.reportLevelAfter.hashCode();
    }

    @Override
    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", " + "sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ')';
    }

    public NullabilityAnnotationsStatus(ReportLevel reportLevel, Version version, ReportLevel reportLevel2) {
        // Both levels are required and throw NullPointerException when null; only the version may
        // be null.
        reportLevel.getClass();
        reportLevel2.getClass();
        this.reportLevelBefore = reportLevel;
        this.sinceVersion = version;
        this.reportLevelAfter = reportLevel2;
    }
}
