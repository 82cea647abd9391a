package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.disposeOnCompletion

/**
 * Try to execute the [block] of code within the specified [timeout], returning the result of the [block],
 * or throwing an exception of type [TimeoutCancellationException] if the block did no finish in time,
 * or another appropriate exception if the [block] threw an exception.
 */
suspend fun <T> withTimeout(timeout: Duration, block: suspend CoroutineScope.() -> T): T {
    // Round up to whole milliseconds
    val timeoutMillis = if (timeout.isPositive()) {
        (timeout + 999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    } else {
        0L
    }
    // Only a zero or negative timeout reaches this throw, and then the block never runs. Rounding
    // up makes any positive timeout at least 1 ms: 1 ns becomes 1 ms, and 1.5 ms becomes 2 ms.
    if (timeoutMillis <= 0L) throw TimeoutCancellationException("Timed out immediately")
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = TimeoutCoroutine(timeoutMillis, uCont) // create suspended completion coroutine
        // The timer is registered before the block starts, and its handle is disposed when the
        // coroutine completes.
        val handle = coroutine.uCont.context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
        coroutine.disposeOnCompletion(handle)
        val result: Any? = try {
            block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
        } catch (e: Throwable) {
            // A synchronous throw from the block is treated like exceptional completion.
            CompletedExceptionally(e, false)
        }
        if (result === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
        val state = coroutine.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
        if (state is CompletedExceptionally) {
            val cause = state.cause
            // Only the timeout of this very coroutine is not rethrown here
            if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) throw cause
            // On its own timeout, a block that also failed rethrows its cause. Otherwise the
            // block's result wins the race.
            if (result is CompletedExceptionally) throw result.cause
            result
        } else {
            state.unboxState()
        }
    }
}
