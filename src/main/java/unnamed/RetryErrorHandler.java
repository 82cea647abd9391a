/*
 * IoErrorHandler that checks the cause of an IOException. When the cause is not a zzaeh, the
 * exception goes straight to the early-return future factory. Otherwise a chain is built from the
 * stored source, with a TaskFunction over the failure context's UriWriter target run on that
 * writer's executor. The function is bound to the CallContext current at call time. A TaskFunction
 * built from the original exception is attached for IOException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.common.util.concurrent.AbstractFuture;

import java.io.IOException;

public final class RetryErrorHandler extends IoErrorHandler {
  public final EmptyMarker source;

  public RetryErrorHandler(com.google.android.gms.internal.measurement.s1 source) {
    this.source = source;
  }

  @Override
  public final AbstractFuture handle(IOException e, FailureContext packetBlobIndex) {
    // A null cause, or a cause of any other type, takes this early return.
    if (!(e.getCause() instanceof zzaeh)) {
      return com.google.common.util.concurrent.g.x0(e);
    }

    com.google.common.util.concurrent.h future = com.google.common.util.concurrent.g.y0(source);
    // The failure context's target must be a UriWriter, or this cast throws ClassCastException.
    UriWriter reader = (UriWriter) packetBlobIndex.target;
    TaskFunction nd3Function = new TaskFunction(reader, 3);
    int contextFlags = ContextFlags.value;
    // Captured on the calling thread, at the moment handle runs, not when the chained function
    // later executes.
    CallContext context = ContextHolder.current();
    return com.google.common.util.concurrent.g.v0(com.google.common.util.concurrent.g.C0(future,
        new ContextBoundFunction(1, context, nd3Function), reader.executor),
        IOException.class, new TaskFunction(e, 5),
        com.google.common.util.concurrent.i.a());
  }
}
