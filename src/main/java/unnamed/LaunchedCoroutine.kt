/*
 * Turns a suspending block into a coroutine that stays idle after construction, with this object
 * as the block's receiver and completion, until R hands it to the context's interceptor.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

class LaunchedCoroutine<T: Any?>(
    context: CoroutineContext,
    block: suspend tc0.() -> T
) : lk0<T>(context, false) {
    val block: Continuation<Unit> = run {
        block.createCoroutineUnintercepted(this, this)
    }

    // Starts the lazily created coroutine; a failure while dispatching completes it exceptionally
    override fun R() {
        val block = this.block
        try {
            d1.D(block.intercepted(), Result.success(Unit))
            return
        } catch (e: Throwable) {
            resumeWith(Result.failure(e))
            // The failure is still rethrown after completing.
            throw e
        }
    }
}
