package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An {@link ExecutorService} whose submit methods return {@link ListenableFuture} instances.
 */
public interface ListeningExecutor2 extends ExecutorService, AutoCloseable {

    /**
     * These overrides only narrow the return type, so callers get a ListenableFuture without
     * casting.
     */
    @Override
    ListenableFuture<?> submit(Runnable command);

    @Override
    <T> ListenableFuture<T> submit(Runnable task, T result);

    @Override
    <T> ListenableFuture<T> submit(Callable<T> task);

}
