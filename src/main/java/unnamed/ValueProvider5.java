/*
 * Subtype of NoArgFunction that adds no members of its own.
 */
package unnamed;

public interface ValueProvider5<T> extends NoArgFunction<T> {
}
