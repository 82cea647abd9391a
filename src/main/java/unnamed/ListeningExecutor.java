/*
 * Executor base whose submit methods return Guava ListenableFutures. Both newTaskFor overrides
 * wrap work in a TrustedListenableFutureTask, so the futures that AbstractExecutorService.submit
 * builds through them can be cast to ListenableFuture. close() adds AutoCloseable shutdown that
 * blocks until termination.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.TrustedListenableFutureTask;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public abstract class ListeningExecutor extends AbstractExecutorService implements ListeningExecutorService, AutoCloseable {
    @Override
    public final ListenableFuture<?> submit(Runnable task) {
        // This cast holds because super.submit creates its future through newTaskFor below.
        return (ListenableFuture<?>)super.submit(task);
    }

    @Override
    public final <T> ListenableFuture<T> submit(Runnable task, T result) {
        return (ListenableFuture<T>)super.submit(task, result);
    }

    // Shuts down and waits for termination; a first interrupt cancels running tasks, and the interrupt flag is restored afterwards.
    @Override
    public final void close() {
        // The common pool is never shut down; closing it returns at once.
        if ((Object) this == ForkJoinPool.commonPool ()) return;
        boolean interrupted = false;
        // The lifecycle calls below go through this cast, so a subclass that isn't of that type
        // fails here with ClassCastException.
        com.google.common.util.concurrent.i.a executor = (com.google.common.util.concurrent.i.a)this;
        boolean terminated = executor.isTerminated();
        if (terminated) return;
        executor.shutdown();
        while (!terminated) {
            try {
                // Waits in one-day slices, so close() blocks however long the tasks take.
                terminated = executor.awaitTermination (1, TimeUnit.DAYS);
            }
            catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) Thread.currentThread().interrupt();
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // The Runnable is adapted to a Callable that returns the given value, so both paths
        // produce the same task type.
        return new TrustedListenableFutureTask<>(Executors.callable(runnable, value));
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new TrustedListenableFutureTask<>(callable);
    }

    @Override
    public final <T> ListenableFuture<T> submit(Callable<T> task) {
        return (ListenableFuture<T>)super.submit(task);
    }
}
