/*
 * Adapts a CompletionCallback into a ValueCallback2 that hands every received value to that
 * callback, with equality and hashing based on the wrapped callback.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import unnamed.CompletionCallback
import unnamed.DelegateFunction
import unnamed.FunctionDelegateOwner
import unnamed.ValueCallback2

class CallbackObserver(private val callback: CompletionCallback) : ValueCallback2<Any?>,
    FunctionDelegateOwner {
    override val functionDelegate: DelegateFunction<*>
        get() {
            return callback
        }

    override fun onValue(value: Any?) {
        callback.invoke(value)
    }

    /**
     * Equal only to objects that are both a ValueCallback2 and a FunctionDelegateOwner with an
     * equal delegate, so two observers wrapping the same callback compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ValueCallback2<*>) {
            return false
        }
        return if (other !is FunctionDelegateOwner) {
            false
        } else functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
