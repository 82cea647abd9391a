package unnamed;

/**
 * Adds no members; it names Source2 with its type parameter T.
 */
public interface GenericSource<T> extends Source2<T> {}
