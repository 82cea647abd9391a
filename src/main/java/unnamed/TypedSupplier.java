/*
 * Generic interface whose one method returns a PrimitiveBase; T appears in no member.
 */
package unnamed;

public interface TypedSupplier<T> {
    PrimitiveBase getProvider();
}
