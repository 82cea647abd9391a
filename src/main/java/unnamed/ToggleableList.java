/*
 * Calls onPropertyChanged on each PropertyCallback in items, with removals deferred: markRemoved
 * only sets a bit, and marked items are deleted once the outermost notifyChanged ends, so indices
 * stay stable during a pass. batchDepth counts nested notifyChanged calls under the object lock;
 * clone copies only unmarked items with fresh state.
 */
package unnamed;

import java.util.ArrayList;

public class ToggleableList<C, T, A> implements Cloneable {
    /**
     * Bit i marks item i as removed, for i below 64.
     */
    public long lowBits = 0;
    /**
     * Bit j of bits[k] marks item (k+1)*64+j, so index 130 lands in bits[1], bit 2; null until an
     * index of 64 or more is marked.
     */
    public long[] bits;
    public ArrayList items = new ArrayList();
    public final PropertyRegistry.Notifier strategy = PropertyRegistry.NOTIFIER;
    public int batchDepth;

    /**
     * Indices past the array, or any index of 64 or more while bits is null, read as not removed.
     */
    public final boolean isRemoved(int i) {
        if (i < 64) {
            return (this.lowBits & (1L << i)) != 0;
        }
        long[] removedBits = this.bits;
        if (removedBits == null) {
            return false;
        }
        int i2 = (i / 64) - 1;
        if (i2 >= removedBits.length) {
            return false;
        }
        return ((1L << (i % 64)) & removedBits[i2]) != 0;
    }

    public final void notifyChanged(ObservableModel sender, int i) {
        synchronized (this) {
            this.batchDepth++;
            int size = this.items.size();
            long[] removedBits = this.bits;
            int lastIndex = removedBits == null ? -1 : removedBits.length - 1;
            notifyBits(sender, i, lastIndex);
            // Items past the last bit block carry no marks, so they are notified with a zero mask.
            notifyRange(sender, i, (lastIndex + 2) * 64, size, 0L);
            int i2 = this.batchDepth - 1;
            this.batchDepth = i2;
            if (i2 == 0) {
                long[] currentBits = this.bits;
                if (currentBits != null) {
                    // Blocks are emptied from the highest down and lowBits last, so each removal
                    // only shifts items after all remaining marks.
                    for (int length = currentBits.length - 1; length >= 0; length--) {
                        long removed = this.bits[length];
                        if (removed != 0) {
                            removeBits((length + 1) * 64, removed);
                            this.bits[length] = 0;
                        }
                    }
                }
                long low = this.lowBits;
                if (low != 0) {
                    removeBits(0, low);
                    this.lowBits = 0;
                }
            }
        }
    }

    public final void notifyBits(ObservableModel sender, int i, int i2) {
        if (i2 < 0) {
            notifyRange(sender, i, 0, Math.min(64, this.items.size()), this.lowBits);
            return;
        }
        long removed = this.bits[i2];
        int i3 = (i2 + 1) * 64;
        int min = Math.min(this.items.size(), i3 + 64);
        // Recursing into lower blocks first keeps notification in ascending index order.
        notifyBits(sender, i, i2 - 1);
        notifyRange(sender, i, i3, min, removed);
    }

    public final void notifyRange(ObservableModel sender, int i, int i2, int i3, long removed) {
        long mask = 1;
        while (i2 < i3) {
            // Bit 0 of removed lines up with index i2; a set bit skips that callback.
            if ((removed & mask) == 0) {
                Object callback = this.items.get(i2);
                this.strategy.getClass();
                ((PropertyObservable.PropertyCallback) callback).onPropertyChanged(sender, i);
            }
            mask <<= 1;
            i2++;
        }
    }

    public final void removeBits(int i, long removed) {
        long mask = Long.MIN_VALUE;
        // Walks from i+63 down with the mask starting at bit 63, so higher indices go first: i = 0
        // and removed = 0b101 remove index 2, then 0.
        for (int i2 = (i + 63); i2 >= i; i2--) {
            if ((removed & mask) != 0) {
                this.items.remove(i2);
            }
            mask >>>= 1;
        }
    }

    public final void markRemoved(int i) {
        if (i < 64) {
            this.lowBits = (1L << i) | this.lowBits;
            return;
        }
        int i2 = (i / 64) - 1;
        long[] removedBits = this.bits;
        if (removedBits == null) {
            // With i below items.size(), size/64 always exceeds i/64-1, so the new array covers
            // the block: size 200 and index 130 give length 3, block 1.
            this.bits = new long[this.items.size() / 64];
        } else if (removedBits.length <= i2) {
            long[] grownBits = new long[this.items.size() / 64];
            long[] oldBits = this.bits;
            System.arraycopy(oldBits, 0, grownBits, 0, oldBits.length);
            this.bits = grownBits;
        }
        long[] currentBits = this.bits;
        currentBits[i2] = (1L << (i % 64)) | currentBits[i2];
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        ToggleableList<C, T, A> toggleableList;
        synchronized (this) {
            try {
                // The copy starts with no marks and depth 0, holding only items not marked
                // removed.
                toggleableList = (ToggleableList) super.clone();
                toggleableList.lowBits = 0;
                toggleableList.bits = null;
                toggleableList.batchDepth = 0;
                toggleableList.items = new ArrayList();
                int size = this.items.size();
                for (int i = 0; i < size; i++) {
                    if (!isRemoved(i)) {
                        toggleableList.items.add(this.items.get(i));
                    }
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                toggleableList = null;
            }
        }
        return toggleableList;
    }

    public abstract static class Callback<C, T, A> {
    }
}
