package unnamed;

/**
 * Equality function that compares two values of type {@code T}.
 *
 * @param <T> the type of the compared values
 */
public interface Equality<T> {

    /**
     * Compare two values and return if they are equivalent.
     *
     * @return true if the values are equivalent
     */
    boolean areEqual(T l, T r);
}
