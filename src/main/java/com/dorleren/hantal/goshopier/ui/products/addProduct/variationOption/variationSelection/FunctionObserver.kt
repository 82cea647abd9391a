/*
 * Wraps a lambda as a ValueCallback2 and a FunctionAdapter, so two wrappers around the same lambda
 * are equal and hash alike, and each onValue call is forwarded to the lambda.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection

import kotlin.jvm.internal.FunctionAdapter
import unnamed.ValueCallback2

class FunctionObserver(private val callback: (Any?)-> Unit): ValueCallback2<Any?>,FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = callback

    override fun equals(other: Any?)=
        (other is ValueCallback2<*> && other is FunctionAdapter) && functionDelegate==other.functionDelegate

    override fun onValue(value: Any?) {
        callback.invoke(value)
    }

    override fun hashCode() = functionDelegate.hashCode()

}
