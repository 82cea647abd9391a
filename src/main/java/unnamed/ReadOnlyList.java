/*
 * Read-only list contract with a SubList view that reads through to a backing list by offset.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ReadOnlyList<E> extends List<E>, Collection<E>, IteratorMarker {

    final class SubList<E> extends IndexedListBase<E> implements ReadOnlyList<E> {

        public final ReadOnlyList<E> list;
        public final int offset;
        public final int size;

        public SubList(ReadOnlyList<? extends E> list, int i, int i2) {
            this.list = (ReadOnlyList<E>) list;
            this.offset = i;
            // The range is checked against the backing list's size, and the end is exclusive:
            // start 2 and end 5 give a size of 3.
            Preconditions2.checkRange(i, i2, list.size());
            this.size = i2 - i;
        }

        @Override
        public final int getSize() {
            return this.size;
        }

        @Override
        public final E get(int i) {
            Preconditions2.checkIndex(i, this.size);
            return this.list.get(this.offset + i);
        }

        @Override
        public final List subList(int i, int i2) {
            Preconditions2.checkRange(i, i2, this.size);
            int i3 = this.offset;
            // A nested view is rebased onto the original list: subList(1, 3) of a view at offset 4
            // reads backing indices 5 and 6, so views never chain.
            return new SubList<>(this.list, i + i3, i2 + i3);
        }
    }
}
