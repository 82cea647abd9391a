/*
 * Holds a fixed 8192-byte chunk linked into a circular doubly linked list through prev and next,
 * with readable bytes between pos and limit. split and share let two segments view one array,
 * compact and push move bytes into another segment, and unlink and insertAfter keep the ring's
 * links consistent. compact returns merged segments to SegmentCache, and short splits take new
 * ones from it. Only a segment whose owner flag is set may receive written bytes, and a shared
 * segment's bytes are never shifted by push.
 */
package unnamed;

public final class BufferSegment {
    public BufferSegment prev;
    public BufferSegment next;
    public final byte[] data;
    /**
     * True only when this segment may append to data; views made by share are created with false.
     */
    public final boolean owner;
    /**
     * Set once another segment views the same array; push then refuses to shift these bytes, and
     * compact does not count the space before pos as free.
     */
    public boolean shared;
    /**
     * Index of the first unread byte; bytes from pos up to limit are readable, and push keeps
     * limit within 8192.
     */
    public int pos;
    public int limit;

    public BufferSegment(byte[] aData, int aPos, int aLimit, boolean aShared, boolean aOwner) {
        aData.getClass();
        this.data = aData;
        this.pos = aPos;
        this.limit = aLimit;
        this.shared = aShared;
        this.owner = aOwner;
    }

    /**
     * Fresh writable segment over a new empty 8192-byte array, unshared and owned.
     */
    public BufferSegment() {
        this.data = new byte[8192];
        this.limit = 0;
        this.pos = 0;
        this.shared = false;
        this.owner = true;
    }

    /**
     * Merges this segment into its predecessor when the predecessor is writable and has room, then
     * unlinks and recycles this one. Example: an unshared prev with pos 2000 and limit 6000 offers
     * 2192 + 2000 = 4192 bytes, so a segment holding 4000 readable bytes is merged.
     */
    public final void compact() {
        BufferSegment aPrev = this.prev;
        // A segment that is its own predecessor is alone in the ring, so there is nothing to merge
        // into.
        if (aPrev == this) {
            StringFormatter.failState("cannot compact");
            return;
        }

        if (!aPrev.owner) {
            return;
        }

        BufferSegment aPrev1 = this.prev;
        int byteCount = this.limit - this.pos;
        int availableByteCount = (8192 - aPrev1.limit) + (aPrev1.shared ? 0 : aPrev1.pos);
        if (byteCount > availableByteCount) {
            return;
        }

        BufferSegment aPrev2 = this.prev;
        push(aPrev2, byteCount);
        unlink();
        SegmentCache.recycle(this);
    }

    /**
     * Splices this segment out of the ring and clears its links, returning its former successor,
     * or null when it was the only segment.
     */
    public final BufferSegment unlink() {
        BufferSegment toReturn = this.next != this ? this.next : null;

        BufferSegment aNext = this.next;
        aNext.prev = this.prev;

        BufferSegment aPrev = this.prev;
        aPrev.next = this.next;

        this.next = null;
        this.prev = null;

        return toReturn;
    }

    /**
     * Places segment directly after this one; this must already be linked, since this.next is
     * dereferenced.
     */
    public final void insertAfter(BufferSegment segment) {
        segment.getClass();
        segment.prev = this;
        segment.next = this.next;
        BufferSegment aNext = this.next;
        aNext.prev = segment;
        this.next = segment;
    }

    /**
     * Returns a non-owning view over the same array and range; this segment is marked shared too,
     * so push will not shift its bytes under the view.
     */
    public final BufferSegment share() {
        this.shared = true;

        return new BufferSegment(
                this.data,
                this.pos,
                this.limit,
                true,
                false
        );
    }

    /**
     * Cuts the first byteCount readable bytes into a new segment placed just before this one and
     * moves this segment's pos past them. From 1024 bytes up the array is shared instead of
     * copied; smaller prefixes are copied into a cached segment. Example: pos 100, limit 3100,
     * split(2000) gives a shared view of 100 to 2100 and leaves this at pos 2100.
     */
    public final BufferSegment split(int byteCount) {
        BufferSegment aResult;
        if (byteCount <= 0 || byteCount > this.limit - this.pos) {
            MiscHelper.failArgument("byteCount out of range");
            return null;
        }

        if (byteCount >= 1024) {
            aResult = share();
        } else {
            aResult = SegmentCache.take();
            ArrayCopy.copyRange(
                    this.data,
                    0,
                    aResult.data,
                    this.pos,
                    this.pos + byteCount
            );
        }

        aResult.limit = aResult.pos + byteCount;
        this.pos += byteCount;

        // Inserting after prev puts the prefix ahead of this segment, so byte order in the ring is
        // kept.
        BufferSegment aPrev = this.prev;
        aPrev.insertAfter(aResult);

        return aResult;
    }

    /**
     * Moves byteCount bytes from the front of this segment to the end of sink, first shifting
     * sink's unread bytes to index 0 if they would not fit after limit. Example: sink pos 3000,
     * limit 8000, push 2000: 10000 exceeds 8192, but 8000 + 2000 - 3000 = 7000 fits, so sink's
     * 5000 bytes move to 0 and the new bytes land at 5000 to 7000.
     */
    public final void push(BufferSegment sink, int byteCount) {
        sink.getClass();
        byte[] aData = sink.data;
        if (sink.owner) {
            int aLimit = sink.limit;
            if (aLimit + byteCount > 8192) {
                // Shifting would move bytes another segment still views, so a shared sink without
                // room at its end is rejected.
                if (sink.shared) {
                    StringHelper.failOperation();
                    return;
                }

                int aPos = sink.pos;
                if (aLimit + byteCount - aPos > 8192) {
                    StringHelper.failOperation();
                    return;
                }

                ArrayCopy.copyRange(
                        aData,
                        0,
                        aData,
                        aPos,
                        aLimit
                );
                sink.limit -= sink.pos;
                sink.pos = 0;
            }

            ArrayCopy.copyRange(
                    this.data,
                    sink.limit,
                    aData,
                    this.pos,
                    this.pos + byteCount
            );
            sink.limit += byteCount;
            this.pos += byteCount;
        } else {
            StringFormatter.failState("only owner can write");
        }
    }
}
