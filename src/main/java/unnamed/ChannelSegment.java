/*
 * One segment of a segmented channel buffer. Slot i uses two entries of one atomic array: the
 * element at 2i and its state at 2i+1. tryResume settles a slot whose state holds a suspended
 * sender or receiver by compare-and-set, then drops its element. cleanupCell reports the slot's
 * channel-wide index back to the channel when asked to.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment<E> extends ru3<ChannelSegment<E>> {
    public final AtomicReferenceArray cells;
    public final kotlinx.coroutines.channels.a<E> channel;

    public ChannelSegment(long j, ChannelSegment<E> channelSegment, kotlinx.coroutines.channels.a<E> aVar, int i) {
        super(j, channelSegment, i);
        this.channel = aVar;
        // Twice the segment size, because every slot stores its element and its state side by
        // side.
        this.cells = new AtomicReferenceArray(SegmentConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return SegmentConstants.SEGMENT_SIZE;
    }

    public final void cleanupCell(int i, boolean z) {
        if (z) {
            kotlinx.coroutines.channels.a<E> aVar = this.channel;
            aVar.getClass();
            // Converts the local slot to a channel-wide index, segment id times segment size plus
            // i. For example, with a segment size of 32, segment id 2 and slot 5 give 69.
            aVar.D((SegmentConstants.SEGMENT_SIZE * this.id) + i);
        }
        // Runs whether or not the channel was notified.
        notifySlotCleaned();
    }

    public final Object getState(int i) {
        return this.cells.get((i * 2) + 1);
    }

    public final void setElement(int i, Object obj) {
        this.cells.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.cells.set((i * 2) + 1, obj);
    }

    @Override
    public final void tryResume(int index, kotlin.coroutines.d element) {
        boolean z;
        // An index at or above the segment size marks the sender side and is shifted back into
        // range. For example, with size 32, index 37 means the sender at slot 5.
        if (index >= SegmentConstants.SEGMENT_SIZE) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            index -= SegmentConstants.SEGMENT_SIZE;
        }
        AtomicReferenceArray atomicReferenceArray = this.cells;
        atomicReferenceArray.get(index * 2);
        // Re-reads the state until it is one the method acts on; a failed compare-and-set on a
        // waiter also loops again.
        while (true) {
            Object state = getState(index);
            boolean z2 = state instanceof SuspendedSender;
            kotlinx.coroutines.channels.a<E> aVar = this.channel;
            if (!z2 && !(state instanceof SuspendedReceiver)) {
                if (state != SegmentConstants.STATE_SENT && state != SegmentConstants.STATE_RECEIVED) {
                    // Empty and in-buffer states match no branch, so the loop re-reads the state
                    // until it changes.
                    if (state != SegmentConstants.STATE_EMPTY && state != SegmentConstants.STATE_IN_BUFFER) {
                        // Interrupted, done and closed slots need no change; any other state is
                        // reported as unexpected.
                        if (state != SegmentConstants.STATE_INTERRUPTED && state != SegmentConstants.STATE_DONE && state != SegmentConstants.STATE_CLOSED) {
                            ExceptionLogger.reportUnexpected(state, "unexpected state: ");
                            return;
                        } else {
                            return;
                        }
                    }
                } else {
                    // The slot is already completed as sent or received, so only the element
                    // reference is dropped.
                    setElement(index, null);
                    if (z) {
                        aVar.getClass();
                        return;
                    } else {
                        return;
                    }
                }
            } else if (compareAndSetState(index, state, z ? SegmentConstants.STATE_SENT : SegmentConstants.STATE_RECEIVED)) {
                setElement(index, null);
                cleanupCell(index, !z);
                if (z) {
                    aVar.getClass();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Retries the compare-and-set while the slot still holds the expected value, so it returns
     * false only once the state has really changed.
     */
    public final boolean compareAndSetState(int index, Object expect, Object newState) {
        int i = (index * 2) + 1;
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.cells;
            if (atomicReferenceArray.compareAndSet(i, expect, newState)) {
                return true;
            }
        } while (atomicReferenceArray.get(i) == expect);
        return false;
    }
}
