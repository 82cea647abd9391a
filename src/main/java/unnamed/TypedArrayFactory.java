/*
 * Describes per-type helpers that give element size, type name and value ordinals, and that
 * allocate arrays of T.
 */
package unnamed;

public interface TypedArrayFactory<T> {
    int getElementSize();

    String getTypeName();

    int getOrdinal(T value);

    T newArray(int size);
}
