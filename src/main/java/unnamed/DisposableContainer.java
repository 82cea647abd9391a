/*
 * Lets callers add, delete or remove a Disposable, and each call reports a boolean result.
 */
package unnamed;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean delete(Disposable disposable);

    boolean remove(Disposable disposable);
}
