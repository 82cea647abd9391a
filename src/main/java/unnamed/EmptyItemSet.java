/*
 * Item set with no entries: lookups return null, isEmpty is true and iteration yields nothing.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyList;

public final class EmptyItemSet implements ItemSet {
    @Override
    public final tb find(l71 fqName) {
        // getClass() throws NullPointerException for a null name, even though the result never
        // depends on it.
        fqName.getClass();
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator<tb> iterator() {
        return EmptyList.INSTANCE.iterator();
    }

    @Override
    public final boolean contains(l71 fqName) {
        return ItemSet.DefaultImpls.contains(this, fqName);
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
