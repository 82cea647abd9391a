/*
 * Filename filter that hands every accept decision to the static CrashlyticsReportPersistence.a
 * check, passing the directory and name unchanged.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashReportFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        return CrashlyticsReportPersistence.a(file, name);
    }
}
