/*
 * Walks selected positions of two sources read back to back, the first and then the second,
 * casting each item with the given type. The positions come packed in one int, which next consumes
 * bit by bit until none are left.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator implements Iterator {
    public final Identifier type;
    public int index;
    public final ConcatEntrySet vector;
    public int shift;

    public PersistentVectorIterator(ConcatEntrySet concatEntrySet, Identifier identifier, int i) {
        this.vector = concatEntrySet;
        this.type = identifier;
        // The low five bits hold the first index; the bits above mark the following positions
        this.index = i & 31;
        // Example: i = 642 gives index 2 and shift 5 (binary 101), so next returns positions 2, 3
        // and 5, and hasNext is false after that.
        this.shift = i >>> (this.index + 5);
    }

    @Override
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public final Object next() {
        int i = this.index;
        ConcatEntrySet concatEntrySet = this.vector;
        AbstractValueWriter first = concatEntrySet.first;
        int count = first.getCount();
        // Positions at or past the first source's count read from the second; with a count of 4,
        // position 5 reads item 1 of the second.
        Object itemAt = i >= count ? concatEntrySet.second.getItemAt(i - count) : first.getItemAt(i);
        Object cast = this.type.type.cast(itemAt);
        int remaining = this.shift;
        if (remaining != 0) {
            // The distance to the next set bit plus one is the step to the next position; with no
            // bits left, index becomes -1 and iteration ends.
            int numberOfTrailingZeros = Integer.numberOfTrailingZeros(remaining) + 1;
            this.shift >>>= numberOfTrailingZeros;
            this.index += numberOfTrailingZeros;
        } else {
            this.index = -1;
        }
        return cast;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
