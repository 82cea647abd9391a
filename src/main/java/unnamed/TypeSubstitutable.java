/*
 * Contract for descriptors whose substitute method returns a descriptor rewritten through a
 * TypeSubstitutor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface TypeSubstitutable<T extends NonRootDescriptor> {
    T substitute(TypeSubstitutor typeSubstitutor);
}
