/*
 * Captures an event name together with SystemClock.elapsedRealtime() at construction, a clock that
 * counts time since boot rather than wall-clock time.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedEvent2 {
    public final String eventName;
    public final long timestamp;

    public TimedEvent2(com.google.android.gms.measurement.internal.d measurementService, String eventName) {
        this.eventName = eventName;
        ((SentinelHolder) measurementService.o()).getClass();
        this.timestamp = SystemClock.elapsedRealtime();
    }
}
