/*
 * Base coroutine dispatcher that is also its own context element under the ContinuationInterceptor
 * key. It wraps each continuation in a DispatchedContinuation tied to this dispatcher, and
 * subclasses supply dispatch to run blocks. Key lets lookups by either key find it
 * polymorphically.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
public abstract class TaskDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, TaskDispatcher>(
        ContinuationInterceptor,
        { it as? TaskDispatcher })

    /**
     * True for every dispatcher except an UnconfinedDispatcher.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is UnconfinedDispatcher

    public open fun limitedParallelism(parallelism: Int): TaskDispatcher {
        // Checks the value first, then wraps this dispatcher in a LimitedDispatcher.
        parallelism.checkParallelism()
        return LimitedDispatcher(this, parallelism)
    }

    /**
     * Polymorphic lookup, so both ContinuationInterceptor and Key return this dispatcher.
     */
    public final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    public final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        minusPolymorphicKey(key)

    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation<T>(this, continuation)

    public final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // Busy-waits while the reusable state equals REUSABLE_CLAIMED, so the state read next is
        // no longer claimed.
        val dispatched = continuation as DispatchedContinuation<*>
        // Spin until the continuation is no longer claimed for reuse
        do {
        } while (DispatchedContinuation.reusableStateUpdater.get(dispatched) === ColorSpaces.REUSABLE_CLAIMED)

        val result = DispatchedContinuation.reusableStateUpdater.get(dispatched)
        result?.takeIf { it is kotlinx.coroutines.c<*> }?.let {
            (it as kotlinx.coroutines.c<*>).o()
        }
    }

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Joins the simple class name and hexAddress with an @ sign.
     */
    override fun toString(): String = "${this::class.java.simpleName}@${this.hexAddress()}"
}
