/*
 * Concrete form of the coroutine semaphore-and-mutex base, passing both constructor values through
 * unchanged.
 */
package unnamed;

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class SemaphoreMutex extends SemaphoreAndMutexImpl {
    public SemaphoreMutex(int i, int acquiredPermits) {
        super(i, acquiredPermits);
    }
}
