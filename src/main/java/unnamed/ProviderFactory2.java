/*
 * Creates a Provider for a given ClassKey2.
 */
package unnamed;

public interface ProviderFactory2 {

    Provider createProvider(ClassKey2 key);
}
