/*
 * Marker interface that adds no members to the Kotlin reflection type f.
 */
package unnamed;

public interface ModuleDescriptorRef extends kotlin.reflect.jvm.internal.impl.descriptors.f {
}
