/*
 * Receives one value of type T through onValue.
 */
package unnamed;

public interface ValueCallback2<T> {
    void onValue(T t);
}
