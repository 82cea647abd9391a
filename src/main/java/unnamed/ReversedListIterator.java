/*
 * ListIterator that walks a ReversedList by driving an iterator of its backing list in the
 * opposite direction. Forward moves call the delegate's backward moves and the reverse, and
 * indexes are mirrored against the size. remove and set act on whichever element the delegate last
 * returned.
 */
package unnamed;

import java.util.ListIterator;

public final class ReversedListIterator<T> implements ListIterator<T>, IteratorMarker {
    public final ReversedList reversedList;
    public final ListIterator delegateIterator;

    public ReversedListIterator(ReversedList reversedList, int i) {
        this.reversedList = reversedList;
        // The reversed start position is translated once, so the delegate cursor begins at the
        // matching place in the backing list.
        this.delegateIterator = reversedList.list.listIterator(ReversedIndexes.reversePosition(reversedList, i));
    }

    @Override // java.util.ListIterator
    public final void add(T t) {
        ListIterator listIterator = this.delegateIterator;
        listIterator.add(t);
        // After the delegate inserts, its cursor sits after the new element. Stepping back puts
        // the cursor before it, so a reversed previous() returns the new element and next() is
        // unchanged, as the ListIterator contract requires.
        listIterator.previous();
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.delegateIterator.hasPrevious();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegateIterator.hasNext();
    }

    @Override // java.util.ListIterator
    public final T next() {
        return (T) this.delegateIterator.previous();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        // For example, with three elements and the delegate cursor at the end, previousIndex is 2,
        // so nextIndex is 3 - 1 - 2 = 0.
        return (this.reversedList.size() - 1) - this.delegateIterator.previousIndex();
    }

    @Override // java.util.ListIterator
    public final T previous() {
        return (T) this.delegateIterator.next();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // With three elements and the delegate cursor at the end, nextIndex is 3, so previousIndex
        // is 3 - 1 - 3 = -1, meaning there is no previous element.
        return (this.reversedList.size() - 1) - this.delegateIterator.nextIndex();
    }

    @Override // java.util.ListIterator
    public final void remove() {
        // This is valid only after next or previous, because it removes the element the delegate
        // last returned, which is the same element this iterator returned.
        this.delegateIterator.remove();
    }

    @Override // java.util.ListIterator
    public final void set(T t) {
        this.delegateIterator.set(t);
    }
}
