/*
 * Iterates the positions of source.value, yielding each index as decimal text wrapped in
 * IndexedText. For "abc" it yields "0", "1" and "2".
 */
package unnamed;

import java.util.Iterator;

public final class StringIndexIterator implements Iterator {
    public final IndexedText source;
    public int index = 0;

    public StringIndexIterator(IndexedText indexedText) {
        this.source = indexedText;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.value.length();
    }

    @Override
    public final Object next() {
        if (this.index < this.source.value.length()) {
            int i = this.index;
            this.index = i + 1;
            return new IndexedText(String.valueOf(i));
        }
        // Past the end, the empty case is handed to TransitionListener.throwEmpty.
        TransitionListener.throwEmpty();
        return null;
    }
}
