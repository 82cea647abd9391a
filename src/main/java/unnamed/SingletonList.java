/*
 * Read-only IndexedStore of one item at one index: size is always 1, iteration yields the item
 * once, get returns it only for that index, and put always throws.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonList<T> extends IndexedStore<T> {
    public final StoredElement item;
    public final int index;

    public SingletonList(StoredElement item, int index) {
        this.item = item;
        this.index = index;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Iterator<T> iterator() {
        // Each iterator has its own pending flag, so every iteration starts fresh.
        final class SingleIterator implements Iterator<T>, ReadOnlyMarker {
            public boolean pending = true;

            @Override
            public final boolean hasNext() {
                return this.pending;
            }

            @Override
            public final T next() {
                if (this.pending) {
                    this.pending = false;
                    return (T) SingletonList.this.item;
                }
                // A second next goes to TransitionListener.throwEmpty; the null return follows
                // only if that call returns.
                TransitionListener.throwEmpty();
                return null;
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new SingleIterator();
    }

    @Override
    public final void put(int i, T obj) {
        throw new IllegalStateException();
    }

    @Override
    public final T get(int i) {
        // With index 3, get(3) returns the item and any other index returns null.
        if (i == this.index) {
            return (T) this.item;
        }
        return null;
    }
}
