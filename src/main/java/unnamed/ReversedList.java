/*
 * Live reversed view over an ArrayList: reads, writes, removals and insertions all act on the
 * backing list, with indexes translated by ReversedIndexes. Size comes straight from the backing
 * list, so changes made through either side are seen by the other. Iteration is handed to
 * ReversedListIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedList<T> extends SizedMutableList<T> {
    /**
     * The backing list is shared, not copied, so it must not be replaced while the view is in use.
     */
    public final ArrayList list;

    public ReversedList(ArrayList list) {
        this.list = list;
    }

    @Override // java.util.List
    public final void add(int i, T t) {
        // Insertion uses reversePosition rather than reverseElementIndex because an insert
        // position may equal the size, one past the last element index.
        this.list.add(ReversedIndexes.reversePosition(this, i), t);
    }

    @Override // java.util.List
    public final void clear() {
        this.list.clear();
    }

    @Override // java.util.List
    public final T get(int i) {
        return (T) this.list.get(ReversedIndexes.reverseElementIndex(this, i));
    }

    @Override
    public final int getSize() {
        return this.list.size();
    }

    @Override // java.lang.Iterable, java.util.List
    public final Iterator<T> iterator() {
        // Starting at reversed position 0 means walking the backing list from its end toward index
        // 0.
        return new ReversedListIterator(this, 0);
    }

    @Override // java.util.List
    public final ListIterator<T> listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final T removeAt(int i) {
        return (T) this.list.remove(ReversedIndexes.reverseElementIndex(this, i));
    }

    @Override // java.util.List
    public final T set(int i, T t) {
        return (T) this.list.set(ReversedIndexes.reverseElementIndex(this, i), t);
    }

    @Override // java.util.List
    public final ListIterator<T> listIterator(int i) {
        return new ReversedListIterator(this, i);
    }
}
