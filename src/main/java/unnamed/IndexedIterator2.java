/*
 * Wraps an iterator so that each next() yields an IndexedValue pairing the element with its
 * zero-based position. The wrapper is read-only.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator2<T> implements Iterator, IteratorMarker {

    public final Iterator<T> iterator;
    public int index;

    public IndexedIterator2(Iterator<? extends T> iterator) {
        iterator.getClass();
        this.iterator = (Iterator<T>) iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        int index = this.index;
        this.index = index + 1;
        // The counter wraps to a negative value after Integer.MAX_VALUE increments. That is
        // reported as an index overflow before any element is consumed.
        if (index < 0) {
            ByteBufferEncoder.throwIndexOverflow();
            throw null;
        }
        return new IndexedValue<>(index, this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
