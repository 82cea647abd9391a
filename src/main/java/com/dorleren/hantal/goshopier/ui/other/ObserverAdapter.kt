package com.dorleren.hantal.goshopier.ui.other

import unnamed.FunctionAdapter
import unnamed.ValueCallback2

/**
 * Wraps a plain function as a ValueCallback2, so observers can be written as lambdas.
 */
class ObserverAdapter<T>(private val delegate: Function1<T, Unit>) : ValueCallback2<T>,
    FunctionAdapter {

    override fun onChanged(value: T) {
        delegate.invoke(value)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two adapters around the same lambda
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if ((other is ValueCallback2<*>) && (other is FunctionAdapter)) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun getFunctionDelegate() = delegate

    override fun hashCode() = functionDelegate.hashCode()
}
