/*
 * Holds two shared pools built with sizes 6 and 4 plus an atomic count of active users. release
 * lowers that count by one and can safely run on several threads at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PoolRegistry extends SyncPolicy {
    public static final PoolFactory PRIMARY_POOL = new PoolFactory(6);
    public static final PoolProvider SECONDARY_POOL = new PoolProvider(4);
    public final AtomicInteger activeCount = new AtomicInteger();

    @Override
    public final void release() {
        this.activeCount.decrementAndGet();
    }
}
