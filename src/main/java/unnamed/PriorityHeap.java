/*
 * A binary min-heap ordered by compareTo, where each entry stores its own array slot so it can be
 * removed from the middle. add appends an entry and sifts it up. removeAt moves the last entry
 * into the hole and sifts it up or down. swap keeps every stored index equal to the entry's
 * position. The size lives in a volatile field changed through the static updater. It is read and
 * then set in separate steps with no locking, so concurrent callers need outside coordination.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap<T extends IndexedSelectable & Comparable<? super T>> {
    // The heap size is read and written through this updater
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    /**
     * The children of slot i are 2i+1 and 2i+2. Slots at or beyond size hold null.
     */
    public T[] heap;

    public final void add(TaskEventLoop.DelayedEntry entry) {
        // This heap must be a TaskEventLoop.DelayedQueue, since it is cast to one and set as the
        // entry's listener.
        entry.setListener((TaskEventLoop.DelayedQueue) this);
        IndexedSelectable[] items = this.heap;
        AtomicIntegerFieldUpdater size = PriorityHeap.SIZE_UPDATER;
        if (items == null) {
            items = new IndexedSelectable[4];
            this.heap = (T[]) items;
        } else if (size.get(this) >= items.length) {
            items = Arrays.copyOf(items, size.get(this) * 2);
            this.heap = (T[]) items;
        }
        int index = size.get(this);
        size.set(this, index + 1);
        items[index] = entry;
        // The slot is recorded before sifting, and swap keeps it current afterwards.
        entry.heapIndex = index;

        siftUp(index);
    }

    public final T removeAt(int i) {
        T[] items = this.heap;
        AtomicIntegerFieldUpdater size = PriorityHeap.SIZE_UPDATER;
        // The precondition is i < size. After this decrement, size indexes the last entry. For
        // example, with size 5 and i = 1, size becomes 4, slots 1 and 4 are swapped, order is
        // restored from slot 1, and the entry now in slot 4 is detached and returned.
        size.set(this, size.get(this) - 1);
        restore:
        if (i < size.get(this)) {
            swap(i, size.get(this));
            int parent = (i - 1) / 2;
            if (i > 0) {
                Comparable node = (Comparable) items[i];
                IndexedSelectable parentNode = items[parent];
                // A moved entry smaller than its parent can only go up. It is swapped with the
                // parent, siftUp continues from there, and the downward pass is skipped.
                if (node.compareTo(parentNode) < 0) {
                    swap(i, parent);
                    siftUp(parent);
                    break restore;
                }
            }
            while (true) {
                int child = (i * 2) + 1;
                if (child >= size.get(this)) {
                    break;
                }
                T[] current = this.heap;
                int right = child + 1;
                if (right < size.get(this)) {
                    Comparable rightNode = (Comparable) current[right];
                    IndexedSelectable leftNode = current[child];
                    // Descending toward the smaller child keeps the parent no greater than both of
                    // its children.
                    if (rightNode.compareTo(leftNode) < 0) {
                        child = right;
                    }
                }
                Comparable node = (Comparable) current[i];
                IndexedSelectable childNode = current[child];
                // Sifting stops once the entry is less than or equal to its smaller child, so
                // equal keys stay in place.
                if (node.compareTo(childNode) <= 0) {
                    break;
                }
                swap(i, child);
                i = child;
            }
        }
        // The removed entry is detached: its listener is cleared, its index is set to -1 and its
        // slot is nulled.
        IndexedSelectable last = items[size.get(this)];
        last.setListener(null);
        last.setIndex(-1);
        items[size.get(this)] = null;
        return (T) last;
    }

    public final void siftUp(int i) {
        // Sifting stops at the root or when the parent is less than or equal to the node.
        while (i > 0) {
            T[] items = this.heap;
            int parent = (i - 1) / 2;
            Comparable parentNode = (Comparable) items[parent];
            IndexedSelectable node = items[i];
            if (parentNode.compareTo(node) <= 0) {
                return;
            }
            swap(i, parent);
            i = parent;
        }
    }

    public final void swap(int i, int j) {
        T[] items = this.heap;
        T other = items[j];
        T node = items[i];
        items[i] = other;
        items[j] = node;
        // Both entries' stored indexes are updated so they always match their array slots.
        other.setIndex(i);
        node.setIndex(j);
    }
}
