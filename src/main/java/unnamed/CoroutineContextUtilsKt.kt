/*
 * Helpers for coroutine contexts: they merge two contexts, add a default dispatcher, and pass a
 * context to an undispatched caller frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

public fun CoroutineContext.mergeContexts(context: CoroutineContext, shouldIntercept: Boolean): CoroutineContext {
    // Each fold reduces its context to one Boolean flag; when neither flag is set, a plain plus is
    // enough.
    val plusContextContinuationInterceptor = this.fold(false, BooleanContextFold(0))
    val passedContextContinuationInterceptor = context.fold(false, BooleanContextFold(0))
    if (!plusContextContinuationInterceptor && !passedContextContinuationInterceptor)
        return this + context
    // filteringContext is shared with the merge fold, which may replace it while folding this
    // context; whatever is left is added last.
    val filteringContext = Ref.ObjectRef<CoroutineContext>()
    filteringContext.element = context
    val mergedContext =
        this.fold<CoroutineContext>(EmptyCoroutineContext, ContextMergeFold(filteringContext, shouldIntercept))
    // The remainder is folded again with ContextElementFold(1) only when the passed context set
    // its flag.
    if (passedContextContinuationInterceptor) {
        filteringContext.element =
            filteringContext.element.fold<CoroutineContext>(EmptyCoroutineContext, ContextElementFold(1))
    }
    return mergedContext + filteringContext.element
}

public fun CoroutineScope.withDefaultDispatcher(context: CoroutineContext): CoroutineContext {
    val default = coroutineContext.mergeContexts(context, true)
    // Adds Dispatchers.Default only when the merged context holds no ContinuationInterceptor at
    // all.
    return if (default !== Dispatchers.Default && default[ContinuationInterceptor] == null)
        default + Dispatchers.Default
    else default
}

public fun Continuation<*>.updateUndispatchedCaller(context: CoroutineContext, oldValue: Any?): ResumeCaller<*>? {
    var undispatchedCompletion: ResumeCaller<*>? = null
    // Returns null unless this is a stack frame and the context carries UndispatchedMarker.
    if (this is CoroutineStackFrame && context[UndispatchedMarker] != null) {
        var caller: CoroutineStackFrame = this
        // Walk up the caller frames until a dispatched coroutine or an undispatched caller is found
        while (caller !is kotlinx.coroutines.e<*>) {
            // The walk also ends when a frame has no caller; only a ResumeCaller found along the
            // way gets the new context and oldValue.
            caller = caller.callerFrame ?: break
            if (caller is ResumeCaller<*>) {
                undispatchedCompletion = caller
                break
            }
        }
        undispatchedCompletion?.updateContext(context, oldValue)
    }
    return undispatchedCompletion

}
