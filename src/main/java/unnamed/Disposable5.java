/*
 * Single-method contract reporting whether an object has already been disposed.
 */
package unnamed;

public interface Disposable5 {
    boolean isDisposed();
}
