/*
 * Pool of reusable Segment buffers, split into buckets chosen by thread id. Each bucket is an
 * AtomicReference to the head of a stack linked through prev. EMPTY_SEGMENT works as a lock:
 * getAndSet(EMPTY_SEGMENT) claims a bucket, and setting a real head or null releases it. If a
 * thread finds the lock already in place, it does not wait. recycle then drops the segment, and
 * take allocates a new one. The head's limit holds the running byte total of its bucket's stack.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
    public static final Segment EMPTY_SEGMENT;
    public static final int LOCK_COUNT;
    public static final AtomicReference<Segment>[] HASH_BUCKETS;

    static {
        int index = 0;
        EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
        // Rounds 2n-1 down to a power of two, so the thread-id mask works: 4 processors give 7 and
        // then 4 buckets, 6 give 11 and then 8, and 1 gives 1.
        int bucketCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        LOCK_COUNT = bucketCount;
        AtomicReference[] buckets = new AtomicReference[bucketCount];
        for (; index < bucketCount; index++) {
            buckets[index] = new AtomicReference<>();
        }
        HASH_BUCKETS = buckets;
    }

    public static final void recycle(Segment segment) {
        if (segment.prev == null && segment.next == null) {
            if (!segment.shared) {
                // Subtraction binds tighter than &, so the mask is LOCK_COUNT-1; with 8 buckets,
                // thread id 13 maps to 13 & 7 = 5.
                int bucket = (int) (Thread.currentThread().getId() & LOCK_COUNT - 1L);
                AtomicReference<Segment> reference = SegmentPool.HASH_BUCKETS[bucket];
                Segment lock = SegmentPool.EMPTY_SEGMENT;
                Segment first = reference.getAndSet(lock);
                // Finding the lock means another thread holds this bucket; the segment is dropped
                // and the reference left alone.
                if (first != lock) {
                    int limit;
                    // An empty bucket counts as 0 bytes pooled.
                    if (first != null) {
                        limit = first.limit;
                    } else {
                        limit = 0;
                    }
                    // Each bucket holds at most 64 KiB of pooled segments.
                    if (limit >= 65536) {
                        // Putting the old head back releases the lock without adding the segment.
                        reference.set(first);
                        return;
                    }
                    segment.prev = first;
                    segment.pos = 0;
                    // Each pooled segment counts as 8192 bytes: a head total of 16384 becomes
                    // 24576. Eight segments reach 65536, so a ninth is rejected.
                    limit += 8192;
                    segment.limit = limit;
                    reference.set(segment);
                    return;
                }
            }
            return;
        }
        // Reached only when the segment is still linked through prev or next.
        Checks.fail("Failed requirement.");
    }
    
    public static final Segment take() {
        int bucket = (int) (Thread.currentThread().getId() & LOCK_COUNT - 1L);
        AtomicReference<Segment> atomicReference = HASH_BUCKETS[bucket];
        Segment lock = SegmentPool.EMPTY_SEGMENT;
        Segment segment = atomicReference.getAndSet(lock);
        // The bucket is locked by another thread, so a fresh segment is allocated rather than
        // waiting.
        if (segment == lock) {
            return new Segment();
        }
        if (segment == null) {
            // Writing null back releases the lock on the empty bucket.
            atomicReference.set(null);
            return new Segment();
        }
        // The next segment becomes the head and releases the lock; its limit still holds the
        // smaller running total.
        atomicReference.set(segment.prev);
        segment.prev = null;
        // Clears the pool total from the reused segment's limit, which leaves it empty, since pos
        // was already set to 0 in recycle.
        segment.limit = 0;
        return segment;
    }
}
