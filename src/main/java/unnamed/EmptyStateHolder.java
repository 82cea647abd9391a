/*
 * Interface exposing a shared Defaults singleton, whose EMPTY_ANNOTATION_STATES holds a
 * NullabilityAnnotationStatesImpl built from kotlin.collections.a.L().
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl;

public interface EmptyStateHolder<T> {
    Defaults defaults = Defaults.INSTANCE;

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();

        public static final NullabilityAnnotationStatesImpl EMPTY_ANNOTATION_STATES = new NullabilityAnnotationStatesImpl<>(kotlin.collections.a.L());
    }
}
