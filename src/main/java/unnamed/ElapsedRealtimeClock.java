/*
 * A time source that reads nanoseconds since boot, including time spent in deep sleep, from
 * SystemClock.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends AbstractTimeSource {
    @Override
    public final long read() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
