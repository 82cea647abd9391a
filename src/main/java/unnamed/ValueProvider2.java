/*
 * Single-method provider whose get returns a plain Object, whatever T is.
 */
package unnamed;

public interface ValueProvider2<T> {
    Object get();
}
