/*
 * Sets the shared foundFlag ref to true whenever b receives REPEATABLE_CONTAINER_ID as the class
 * id; b returns null for every id and a does nothing.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnnotationFlagVisitor(@JvmField val foundFlag: Ref.BooleanRef) : kotlin.reflect.jvm.internal.impl.load.kotlin.g.c {
    override fun b(classId: ClassKey2, source: AnnotationHolder): kotlin.reflect.jvm.internal.impl.load.kotlin.g.a? {
        if (classId == AnnotationIds.REPEATABLE_CONTAINER_ID) {
            foundFlag.element = true
        }
        return null
    }

    override fun a() {}
}
