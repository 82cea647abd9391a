/*
 * Declares a final FutureProvider over Object with no members of its own.
 */
package unnamed;

public final class ObjectFutureHolder implements FutureProvider<Object> {
}
