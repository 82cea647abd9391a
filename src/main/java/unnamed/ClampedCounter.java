package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ClampedCounter extends SyncPolicy {
    public static final CounterDefaults DEFAULTS = new CounterDefaults(0);
    public final AtomicLong value = new AtomicLong(-1);

    @Override
    public final void acquire() {
        // Negates and floors at zero. Example: -1 becomes 1, and 5 becomes 0.
        this.value.set(Math.max(-this.value.get(), 0L));
    }
}
