package com.dorleren.hantal.goshopier.ui.other

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a plain function as an Observer, so observers can be written as lambdas.
 */
class ObserverAdapter<T>(private val delegate: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) {
        delegate.invoke(value)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two adapters around the same lambda
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if ((other is Observer<*>) && (other is FunctionAdapter)) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun getFunctionDelegate(): Function<*> = delegate

    override fun hashCode() = functionDelegate.hashCode()
}
