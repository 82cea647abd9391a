/*
 * Represents a primitive Java class for reflection-based Kotlin metadata and maps it to Kotlin's
 * PrimitiveType by its JVM name. It never carries annotations.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class ReflectPrimitiveType extends ReflectTypeBase implements PrimitiveTypeElement {
    public final Class<?> javaClass;
    /**
     * Set once in the constructor to the shared empty list, which getAnnotations returns as is.
     */
    public final EmptyList annotations;

    public ReflectPrimitiveType(Class<?> javaClass) {
        this.javaClass = javaClass;
        this.annotations = EmptyList.INSTANCE;
    }

    @Override
    public final Type getReflectType() {
        return this.javaClass;
    }

    /**
     * void has no Kotlin primitive counterpart and yields null. Any other class is looked up by
     * its name, so int.class gives "int" and then INT.
     */
    public final PrimitiveType getPrimitiveType2() {
        Class<Void> voidClass = void.class;
        Class<?> cls = this.javaClass;
        if (ObjectChecks.areEqual(cls, voidClass)) {
            return null;
        }

        return JvmPrimitiveType.get(cls.getName()).getPrimitiveType();
    }

    @Override
    public final Collection<AnnotationElement> getAnnotations() {
        return this.annotations;
    }
}
