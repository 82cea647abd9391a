package unnamed;

/**
 * An ItemIterable that can also give an ItemIterable for an index.
 */
public interface ChunkedIterable<T> extends ItemIterable<T> {
    ItemIterable<T> sliceAt(int index);
}
