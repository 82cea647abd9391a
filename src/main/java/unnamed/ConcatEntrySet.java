/*
 * Merges the entries of two writers, first then second, into one deduplicated set of at most 28
 * positions and replays it to an ExecutionContext. Each kept slot in indexes packs a combined
 * position into its low five bits, and for nullable entries, flag bits for later equal positions
 * above them. A running OR of bloom masks skips the equality search whenever an entry adds a new
 * mask bit.
 */
package unnamed;

import java.util.Set;

public final class ConcatEntrySet extends MetadataSet {
    public final int count;
    public final int[] indexes;
    public final AbstractValueWriter first;
    public final AbstractValueWriter second;

    public ConcatEntrySet(AbstractValueWriter abstractValueWriter, AbstractValueWriter abstractValueWriter2) {
        this.first = abstractValueWriter;
        this.second = abstractValueWriter2;
        int count = abstractValueWriter.getCount() + abstractValueWriter2.getCount();
        // With at most 28 positions the largest is 27, so a flag bit i + 4 stays within bits 5 to
        // 31, clear of the index bits and inside an int.
        if (!(count <= 28)) {
            ErrorReporter2.fail("metadata size too large");
            throw null;
        }
        this.indexes = new int[count];
        long j = 0L;
        int i = 0;
        int i2 = 0;
        while (i < count) {
            Identifier entry = getEntry(i);
            long j2 = entry.bloomMask | j;
            boolean merged = false;
            // an unchanged mask means the entry may already be present
            if (j2 == j) {
                // Searches only the slots kept so far, indexes[0..i2), through the entry each
                // slot's low bits point to.
                int i3 = 0;
                while (true) {
                    if (i3 >= i2) {
                        i3 = -1;
                        break;
                    }
                    if (entry.equals(getEntry(this.indexes[i3] & 31))) {
                        break;
                    }
                    i3++;
                }
                if (i3 != -1) {
                    int[] iArr = this.indexes;
                    // A nullable duplicate keeps the earlier position and sets bit i + 4, so
                    // position 2 sets bit 6; a non-nullable duplicate overwrites the slot with its
                    // own position, so the last one wins.
                    iArr[i3] = entry.nullable ? iArr[i3] | (1 << (i + 4)) : i;
                    merged = true;
                }
            }
            if (!merged) {
                int[] iArr2 = this.indexes;
                iArr2[i2] = i;
                i2++;
            }
            i++;
            j = j2;
        }
        this.count = i2;
    }

    @Override // unnamed.MetadataSet
    public final void visit(ExecutionContext executionContext, VisitState visitState) {
        for (int i = 0; i < this.count; i++) {
            int i2 = this.indexes[i];
            Identifier entry = getEntry(31 & i2);
            if (entry.nullable) {
                executionContext.acceptAll(entry, new PersistentVectorIterator(this, entry, i2), visitState);
            } else {
                AbstractValueWriter abstractValueWriter = this.first;
                int count = abstractValueWriter.getCount();
                // A non-nullable slot holds a bare position, so with 3 items in first, position 4
                // reads item 1 of second.
                int i3 = count > i2 ? i2 : i2 - count;
                if (count <= i2) {
                    abstractValueWriter = this.second;
                }
                executionContext.accept(entry, entry.type.cast(abstractValueWriter.getItemAt(i3)), visitState);
            }
        }
    }

    @Override // unnamed.MetadataSet
    public final int size() {
        return this.count;
    }

    @Override
    public final Set keys() {
        return new EntrySetView(this);
    }

    public final Identifier getEntry(int i) {
        AbstractValueWriter abstractValueWriter = this.first;
        int count = abstractValueWriter.getCount();
        return i >= count ? this.second.getServiceAt(i - count) : abstractValueWriter.getServiceAt(i);
    }
}
