/*
 * Searches callable member descriptors for the first one the predicate accepts and stores it in
 * the shared resultRef, which result reads back. isUnresolved reports true only while nothing has
 * been stored.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

class DescriptorFinder(
    val resultRef: Ref.ObjectRef<CallableMemberDescriptor?>,
    val predicate: (CallableMemberDescriptor) -> Boolean
) : DescriptorVisitor<CallableMemberDescriptor?>() {

    override val result: CallableMemberDescriptor?
        get() = this.resultRef.element

    override fun visit(callableMember: CallableMemberDescriptor?) {
        val descriptor = callableMember!!
        val result = this.resultRef
        // Once an element is stored, later matches are ignored, so the first match wins.
        if (result.element == null && predicate(descriptor)) {
            result.element = callableMember
        }
    }

    override fun isUnresolved(callableMember: CallableMemberDescriptor?): Boolean {
        callableMember!!
        return resultRef.element == null
    }
}
