/*
 * Set view over a ConcatEntrySet: size reads the map's count field on each call, and iteration is
 * handed to EntrySetIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySetView extends AbstractSet {
    public final ConcatEntrySet map;

    public EntrySetView(ConcatEntrySet map) {
        super();
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new EntrySetIterator(this);
    }

    @Override
    public final int size() {
        return this.map.count;
    }
}
