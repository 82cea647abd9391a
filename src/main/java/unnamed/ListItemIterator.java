/*
 * Iterates the entries of owner.b, with the cursor starting at -1 so the first next moves to index
 * 0. remove does not shift elements. Instead it clears the entry's s field, overwrites the slot
 * with the shared SentinelHolder.b0 marker and sets the list's flag c.
 */
package unnamed;

import java.util.Iterator;

public final class ListItemIterator implements Iterator, IteratorMarker {

    public final ItemListHolder owner;
    public int cursor = -1;
    public boolean canRemove;

    public ListItemIterator(ItemListHolder owner) {
        this.owner = owner;
    }

    @Override
    public final boolean hasNext() {
        // There is a next entry while the index after the cursor is below owner.b.f().
        return cursor + 1 < owner.b.f();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            canRemove = true;
            return (DataSourceHolder) owner.b.g(++cursor);
        } else {
            ze4.e();
            return null;
        }
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            StringFormatter.r("You must call next() before you can remove an element");
            return;
        }
        ItemArrayList list = owner.b;
        ((DataSourceHolder)list.g(cursor)).s = null;
        int index = cursor;
        Object obj = list.s[index];
        Object sentinel = SentinelHolder.b0;
        // Writes the marker and sets c only when the slot is not already the marker, so c is
        // raised only by an actual change.
        if (obj != sentinel) {
            list.s[index] = sentinel;
            list.c = true;
        }
        cursor--;
        canRemove = false;
    }
}
