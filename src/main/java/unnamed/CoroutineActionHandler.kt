/*
 * Lets a coroutine context hold at most one action handler, looked up with ContextKey. Its
 * dispatchAction is a suspending call that takes a Callback4.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element, registered under [ContextKey].
 */
interface CoroutineActionHandler : CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = ContextKey

    object ContextKey : CoroutineContext.Key<CoroutineActionHandler>

    suspend fun dispatchAction(action: Callback4): Any?
}
