/*
 * Records dropped events with count, reason and file name, flushes reports, and exposes a
 * SettingsHolder.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface EventDropReporter {

    SettingsHolder getLogStorage();

    void recordDrop(long pendingEventCount, LogEventDropped.Reason reason, String fileName);

    void flushReports();
}
