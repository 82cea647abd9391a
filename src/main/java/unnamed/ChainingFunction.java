/*
 * Async step that maps an input to a ListenableFuture, with kind choosing between two unrelated
 * uses of the three Object fields. In kind 0, source is a UriWriter and the other two fields are
 * values compared through g.w0. When they match, the input goes through g.y0; otherwise a traced
 * write task is scheduled on the writer's executor. In any other kind the input is ignored, and a
 * callback is added to the sink reached through a UriWriterOwner.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ChainingFunction implements AsyncFunction {
    /**
     * The field names fit only the default kind; kind 0 keeps its two compared values in callback
     * and executor.
     */
    public final int kind;
    public final Object source;
    public final Object callback;
    public final Object executor;

    public ChainingFunction(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.source = obj;
        this.callback = obj2;
        this.executor = obj3;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws ExecutionException {
        ListenableFuture future;
        switch (this.kind) {
            case 0:
                UriWriter uriWriter = (UriWriter) this.source;
                com.google.common.util.concurrent.b.a first = (com.google.common.util.concurrent.b.a) this.callback;
                com.google.common.util.concurrent.b.a second = (com.google.common.util.concurrent.b.a) this.executor;
                if (com.google.common.util.concurrent.g.w0(first).equals(com.google.common.util.concurrent.g.w0(second))) {
                    future = com.google.common.util.concurrent.g.y0(obj);
                } else {
                    UriWriteTask task = new UriWriteTask(uriWriter, second);
                    int traceVersion = TraceState.version;
                    TraceSpan span = Traces.current();
                    // Traces.current() is read on the calling thread and handed to the wrapper
                    // together with the task.
                    future = com.google.common.util.concurrent.g.C0(second, new TracedCallback(1, span, task), uriWriter.executor);
                    // acts as a barrier on the writer's lock
                    synchronized (uriWriter.lock) {
                    }
                }
                return future;
            default:
                Void ignored = (Void) obj;
                // Wrong types in the fields only show up here, as ClassCastException, and not at
                // construction.
                UriSink sink = ((UriWriterOwner) this.source).delegate.sink;
                TracedCallback tracedCallback = (TracedCallback) this.callback;
                Executor executor = (Executor) this.executor;
                return ((UriWriter) sink).addCallback(tracedCallback, executor);
        }
    }
}
