package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public final class CoroutineStarter {
    // Starts the coroutine on its dispatcher; a failure while starting is reported to the continuation and rethrown.
    public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> continuation) {
        try {
            SentinelHolder.resumeCancellableWith(IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(function2, r, continuation)), Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable th) {
            // The continuation receives the failure before the exception propagates, so the caller
            // sees it both ways.
            continuation.resumeWith(Result.constructor_impl(new Result.Failure(th)));
            throw th;
        }
    }
}
