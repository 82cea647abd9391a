/*
 * An immutable record of a start and end time, an active flag and an associated config object, all
 * set once by the constructor.
 */
package unnamed;

public final class TimedEvent {

    public final long startTime;

    public final long endTime;

    public final boolean active;

    public final com.google.android.gms.internal.measurement.n0 config;

    public TimedEvent(long startTime, long endTime, boolean active, com.google.android.gms.internal.measurement.n0 config) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.active = active;
        this.config = config;
    }
}
