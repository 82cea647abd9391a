/*
 * Iterable whose kind decides how source becomes an iterator: 0 passes it as a Function2 to
 * IteratorBuilders, and any other value wraps it in a SourceIterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements ItemIterable {
    public final int kind;
    public final Object source;

    public IterableWrapper(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return IteratorBuilders.createContinuationRef((Function2) this.source);
            default:
                return new SourceIterator(this.source);
        }
    }
}
