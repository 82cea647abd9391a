/*
 * Empty abstract base that carries only the type parameters A and L.
 */
package unnamed;

public abstract class ModelLoaderBase<A, L> {
}
