/*
 * Async transform whose behaviour depends on a mode number fixed at construction, with the
 * delegate cast to a different type for each mode. Mode 0 queues a StoreCallable for the request
 * on the store's executor and returns that task. Mode 1 takes a Uri from the writer's uriFuture
 * through g.w0, writes to it and wraps the result with g.y0. Any other mode ignores its input and
 * returns the backend loader's future.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.TrustedListenableFutureTask;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class TaskAsyncFunction implements AsyncTransform {

    public final int mode;
    public final Object delegate;

    public TaskAsyncFunction(final Object delegate, final int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final ListenableFuture apply(final Object o) throws IOException, ExecutionException {
        switch (this.mode) {
            case 0: {
                final BackgroundStore store = (BackgroundStore)this.delegate;
                final com.google.android.gms.internal.measurement.v1 request = (com.google.android.gms.internal.measurement.v1)o;
                // A null delegate throws NullPointerException here, before any work is queued.
                store.getClass();
                final StoreCallable callable = new StoreCallable(store, request);
                final Executor executor = store.executors.getExecutor();
                final TrustedListenableFutureTask task = new TrustedListenableFutureTask<>(callable);
                // The task is handed to the executor and returned at once, and it completes when
                // the callable finishes.
                executor.execute(task);
                return task;
            }
            case 1: {
                final UriWriter uriWriter = (UriWriter)this.delegate;
                final Void void1 = (Void)o;
                // The write runs during apply on the calling thread, so its exceptions propagate
                // out of apply.
                return com.google.common.util.concurrent.g.y0(uriWriter.write((Uri)com.google.common.util.concurrent.g.w0(uriWriter.uriFuture)));
            }
            // Any mode other than 0 or 1, for example 2, lands here.
            default: {
                final StorageBackend backend = (StorageBackendImpl)this.delegate;
                final ChainedFuture chainedFuture = (ChainedFuture)o;
                final ListenableFuture future = backend.loader.load();
                return future;
            }
        }
    }
}
