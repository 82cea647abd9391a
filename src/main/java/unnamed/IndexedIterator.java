/*
 * Base iterator that walks indices from 0 to size-1 through getItem, leaving storage to
 * subclasses. remove deletes the last returned index through removeAt and shrinks size, so
 * iteration carries on with the element that shifted into place.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedIterator<T> implements Iterator<T>, IteratorMarker {

    public int position;
    public int size;
    public boolean canRemove;

    public IndexedIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final T next() {
        if (hasNext()) {
            T item = getItem(position);
            position++;
            canRemove = true;
            return item;
        } else {
            // Past the end it calls ze4.e() and returns null if that call returns.
            ze4.e();
            return null;
        }
    }

    @Override
    public final void remove() {
        if (canRemove) {
            // For example, after next returns index 2, position is 3; remove steps back to 2 and
            // removes that index, size drops by one, and the next call reads whatever now sits at
            // index 2.
            position--;
            removeAt(position);
            size--;
            canRemove = false;
        } else {
            StringFormatter.r("Call next() before removing an element.");
        }
    }

    public abstract T getItem(int index);

    public abstract void removeAt(int index);
}
