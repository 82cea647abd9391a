/*
 * Keeps only the first value of a flow: it stores the value in resultRef, which must not be null,
 * then throws AbortFlowException to end collection.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class ObjectRefCollector(val resultRef: Ref.ObjectRef<Any>?) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        resultRef!!.element = value
        throw AbortFlowException(this)
    }
}
