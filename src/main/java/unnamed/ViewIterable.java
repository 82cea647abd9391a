/*
 * Iterable whose kind chooses the iterator over source. Kind 0 treats source as a String for a
 * StringIterator, and any other kind treats it as a ViewGroup. A source of the wrong type fails
 * the cast when iterator() is called.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewIterable implements ItemIterable {
    public final int kind;
    public final Object source;

    public ViewIterable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new StringIterator((String) this.source);
            default:
                return new ViewGroupChildrenIterator((ViewGroup) this.source, 2);
        }
    }
}
