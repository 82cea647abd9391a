/*
 * Resumes a continuation with the outcome held by a task. It reads the task's state, turns it into
 * a failed or a successful Result, and then either passes that Result straight to resumeWith or,
 * in undispatched mode, resumes the wrapped continuation inside its own thread context and
 * restores the previous context afterwards.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;

public final class DispatchedResumeKt {
    public static final void resumeDispatched(final kotlinx.coroutines.c task, final Continuation delegate, boolean undispatched) {
        final Object state = kotlinx.coroutines.c.w.get(task);
        final Throwable exception = task.f(state);
        // A non-null throwable makes the Result a failure; otherwise the value that h derives from
        // the same state is wrapped as a success.
        final Object result = Result.constructor_impl(exception != null ? new Result.Failure(exception) : task.h(state));
        if (!undispatched) {
            delegate.resumeWith(result);
        }
        else {
            // In undispatched mode the delegate must be a DispatchedContinuation, and any other
            // type fails this cast.
            final DispatchedContinuation dispatched = (DispatchedContinuation)delegate;
            final Continuation continuation = dispatched.continuation;
            final Object countOrElement = dispatched.countOrElement;
            final CoroutineContext context = continuation.getContext();
            final Object oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine completion;
            // When the context has no thread elements, no completion is tracked, and the old value
            // is always restored afterwards.
            if (oldValue != ThreadContextUtils.noThreadElements) {
                completion = CoroutineContextUtilsKt.updateUndispatchedCompletion(continuation, context, oldValue);
            }
            else {
                completion = null;
            }
            try {
                continuation.resumeWith(result);
                final Unit unit = Unit.INSTANCE;
            }
            catch (Throwable e) {
                // On an exception, the previous thread context is restored before rethrowing,
                // unless a tracked completion's clearThreadContext returns false.
                if (completion == null || completion.clearThreadContext()) {
                    ThreadContextUtils.restoreThreadContext(context, oldValue);
                }
                throw e;
            }
            // The same rule applies after a normal resume: the context is restored only when there
            // is no completion or clearThreadContext returns true.
            if (completion != null && !completion.clearThreadContext()) {
                return;
            }
            ThreadContextUtils.restoreThreadContext(context, oldValue);
        }
    }
}
