/*
 * Wraps a ListenableFuture and forwards every operation straight to it: listeners, cancellation,
 * status queries, both get overloads and toString. It holds no state of its own. Results, failures
 * and cancellation therefore come only from the wrapped future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingFuture<V> extends com.google.common.util.concurrent.e<V> {
  public final ListenableFuture<V> delegate;

  public DelegatingFuture(ListenableFuture<V> delegate) {
    // Null-checks the delegate so that a null fails at construction rather than at first use.
    delegate.getClass();
    this.delegate = delegate;
  }

  @Override
  public final void addListener(Runnable runnable, Executor executor) {
    delegate.addListener(runnable, executor);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    // Cancelling the wrapper cancels the wrapped future itself.
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public final V get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public final boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public final String toString() {
    return delegate.toString();
  }

  @Override
  public final V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }
}
