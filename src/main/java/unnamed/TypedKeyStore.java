/*
 * Abstract store mapping KClassRef type keys to values of that type.
 */
package unnamed;

public abstract class TypedKeyStore {
    public abstract <T> T get(KClassRef<T> kClassRef);

    public abstract <T> TypedKeyStore put(KClassRef<T> kClassRef, T t);
}
