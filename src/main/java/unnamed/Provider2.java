/*
 * Sub-interface of Producer that declares nothing of its own.
 */
package unnamed;

public interface Provider2<T> extends Producer<T> {
}
