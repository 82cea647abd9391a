package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Supplies a {@link ListenableFuture} for a value computed asynchronously.
 *
 * @param <V> type of the future's value
 */
public interface FutureCallable<V> {
    /**
     * Exceptions thrown here reach the caller directly instead of failing the returned future.
     */
    ListenableFuture<V> call() throws Exception;
}
