/*
 * Collects a single value from a flow: it puts the first value into resultRef, which must be
 * non-null, and then aborts the flow with AbortFlowException.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class ObjectRefCollectorAlt(val resultRef: Ref.ObjectRef<Any>?) : FlowCollector<Any>
{
    override suspend fun emit(value: Any) {
        resultRef!!.element = value
        throw AbortFlowException(this)
    }
}
