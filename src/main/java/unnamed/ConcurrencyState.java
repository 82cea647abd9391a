/*
 * Holds a counter and a started flag as atomics, so threads can update them without locks. Both
 * constructors leave them at 0 and false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcurrencyState {

    public static final ConcurrencyKey defaultKey = new ConcurrencyKey(1);
    public final AtomicInteger counter = new AtomicInteger();
    public final AtomicBoolean started = new AtomicBoolean();

    public ConcurrencyState() {
    }

    public ConcurrencyState(int i) {
    }
}
