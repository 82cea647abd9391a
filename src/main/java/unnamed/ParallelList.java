/*
 * Generic subclass of BindingFactory that adds no members.
 */
package unnamed;

public final class ParallelList<T> extends BindingFactory<T> {
}
