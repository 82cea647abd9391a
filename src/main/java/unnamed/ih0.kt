/*
 * Declares e, plus f and g, which take a value and a continuation; the suppression lets f use the
 * internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

interface ih0<T> {
    fun e(): Unit

    fun f(value: Any?, continuation: ContinuationImpl): Any?

    fun g(continuation: Continuation<*>, value: Any?): Any?
}
