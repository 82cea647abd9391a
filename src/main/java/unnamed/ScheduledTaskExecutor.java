/*
 * An Rx worker backed by its own single-thread scheduled executor. Each task is wrapped in a
 * ScheduledRunnable, optionally tracked in a DisposableContainer, and submitted right away; the
 * TimeUnit is passed along, but no delay is applied here. After dispose() sets the flag and shuts
 * the executor down, schedule returns EmptyDisposable instead of submitting.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskExecutor extends Scheduler.Worker {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ScheduledTaskExecutor(final ThreadFactory threadFactory) {
        boolean purgeEnabled = ExecutorPurger.purgeEnabled;
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, threadFactory);
        // When purging is enabled, the pool is registered in ExecutorPurger.pools with itself as
        // both key and value.
        if (ExecutorPurger.purgeEnabled && service instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) service;
            ExecutorPurger.pools.put(poolExecutor, service);
        }
        this.executor = service;
    }

    @Override
    public final Disposable schedule(final Runnable runnable, final TimeUnit timeUnit) {
        // disposed is volatile, so a dispose on another thread is seen here; a task that races
        // with dispose can still reach the shut-down executor and be rejected below.
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(runnable, timeUnit, null);
    }

    @Override
    public final void schedule(final Runnable runnable) {
        schedule(runnable, (TimeUnit) null);
    }

    public final ScheduledRunnable scheduleActual(final Runnable runnable, final TimeUnit timeUnit, final DisposableContainer disposableContainer) {
        final ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, disposableContainer);
        // If the container refuses the task, nothing is submitted and the runnable is returned
        // without a future.
        if (disposableContainer != null && !disposableContainer.add(scheduledRunnable)) {
            return scheduledRunnable;
        }
        final ExecutorService service = this.executor;
        try {
            // The future is stored so that disposing the ScheduledRunnable can cancel it.
            scheduledRunnable.setFuture(service.submit((Callable) scheduledRunnable));
            return scheduledRunnable;
        }
        catch (RejectedExecutionException ex) {
            // On rejection, for example after shutdownNow, the task is taken out of its container
            // and the error goes to RxErrorHandler instead of being thrown to the caller.
            if (disposableContainer != null) {
                disposableContainer.delete(scheduledRunnable);
            }
            RxErrorHandler.onError(ex);
            return scheduledRunnable;
        }
    }

    @Override
    public final void dispose() {
        // The check makes repeated dispose calls do nothing; it is not atomic, so two threads may
        // both call shutdownNow, and the second call has no further effect.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
