package unnamed;

/**
 * Pool whose release and acquire calls are guarded by a lock.
 */
public final class SynchronizedObjectPool<T> extends ObjectPool {
    public final Object lock = new Object();

    /**
     * @param maxPoolSize the max size of the pool
     */
    public SynchronizedObjectPool(int maxPoolSize) {
        super(maxPoolSize, 3);
    }

    /**
     * Null is rejected before the lock is taken, so it never reaches the pool.
     */
    @Override
    public final boolean release(T element) {
        if (element == null) {
            throw new NullPointerException();
        }
        // Acquire and release share one lock, so they never interleave on the pool.
        synchronized (this.lock) {
            return super.release(element);
        }
    }

    @Override
    public final T acquire() {
        synchronized (this.lock) {
            return (T) super.acquire();
        }
    }
}
