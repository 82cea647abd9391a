/*
 * Empty generic class: declares a type parameter T and no fields or methods.
 */
package unnamed;

public final class TypedPlaceholder<T> {
}
