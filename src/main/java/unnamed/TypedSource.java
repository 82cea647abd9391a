/*
 * Extends ValueSource under a separate type name without adding any members.
 */
package unnamed;

public interface TypedSource<T> extends ValueSource<T> {
}
