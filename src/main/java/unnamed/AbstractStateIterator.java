/*
 * Iterator that computes values lazily through a small state machine: hasNext calls computeNext
 * only when no value is cached, next returns the cached value and clears it, and computeNext scans
 * the owning SlotArray's data array forward from position, skipping null slots. The scan treats
 * this iterator as a SlotArray.ValueIterator, reading and advancing its position and owner.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractStateIterator<T> implements Iterator<T>, IteratorMarker {

    public T nextValue;
    // 0: not computed, 1: value ready, 2: done, 3: computing or failed
    public int state;

    @Override
    public final boolean hasNext() {
        if (state == 0) {
            return computeNext();
        }
        if (state == 1) {
            return true;
        }
        if (state != 2) {
            MiscHelper.fail("hasNext called when the iterator is in the FAILED state.");
        }
        return false;
    }

    @Override
    public final T next() {
        if (state != 1) {
            if (state == 2 || !computeNext()) {
                IteratorErrors.throwEmpty();
                return null;
            }
        }
        state = 0;
        return nextValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Advances to the next non-null slot of the owning array.
    public final boolean computeNext() {
        // Set to 3 before scanning, so an exception during the scan leaves the iterator in the
        // failed state that hasNext reports.
        state = 3;
        SlotArray.ValueIterator aVar = (SlotArray.ValueIterator) this;
        int positionToClaim;
        Object[] array;
        do {
            // Position moves before the slot is read; with position -1 and data [null, x], slots 0
            // and 1 are visited and x is cached at position 1.
            positionToClaim = aVar.position + 1;
            aVar.position = positionToClaim;
            array = aVar.owner.data;
        } while (positionToClaim < array.length && array[positionToClaim] == null);
        if (positionToClaim >= array.length) {
            aVar.state = 2;
        } else {
            Object valueAtClaimedIndex = array[positionToClaim];
            valueAtClaimedIndex.getClass();
            aVar.nextValue = valueAtClaimedIndex;
            aVar.state = 1;
        }
        return state == 1;
    }
}
