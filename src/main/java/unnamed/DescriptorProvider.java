/*
 * Exposes a Navigable descriptor through a single getter.
 */
package unnamed;

public interface DescriptorProvider {
    Navigable getDescriptor();
}
