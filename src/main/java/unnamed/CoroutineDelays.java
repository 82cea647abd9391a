/*
 * Suspends a coroutine for a given time by scheduling its resumption on the DelayScheduler found
 * in its context, or on FallbackDelay.DELAY when the context has none. delay first builds a
 * kotlinx.coroutines.c around the intercepted completion. It then asks the scheduler for a timed
 * resume and returns either the suspension marker or Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public final class CoroutineDelays {
    public static final Object delay(final long timeMillis, final Continuation<? super Unit> completion) {
        // Zero or negative times return Unit at once without suspending.
        if (timeMillis <= 0L) {
            return Unit.INSTANCE;
        }
        kotlinx.coroutines.c continuation = new kotlinx.coroutines.c<>(
            1, 
            IntrinsicsKt__IntrinsicsJvmKt.b(completion)
        );
        continuation.s();
        // Long.MAX_VALUE schedules no resume, so this method never resumes the continuation
        // itself.
        if (timeMillis < Long.MAX_VALUE) {
            continuationDispatcher(continuation.u).scheduleResumeAfterDelay(timeMillis, continuation);
        }
        Object p = continuation.r();
        return (p == CoroutineSingletons.COROUTINE_SUSPENDED) ?
                p  :
                Unit.INSTANCE;
    }

    public static final DelayScheduler continuationDispatcher(final kotlin.coroutines.d context) {
        // Any context element under this key that is not a DelayScheduler is treated as absent.
        kotlin.coroutines.d.a element = context.get(kotlin.coroutines.c.a.c);
        if (!(element instanceof DelayScheduler)) {
            element = null;
        }
        final DelayScheduler delay = (DelayScheduler)element;
        return (delay == null) ? FallbackDelay.DELAY : delay;
    }
}
