/*
 * Shared empty sequence: slicing at any index returns this same instance, and iteration is handed
 * to the shared EmptyIterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements ValueIterable, ChunkedIterable {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final ValueIterable sliceAt(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
