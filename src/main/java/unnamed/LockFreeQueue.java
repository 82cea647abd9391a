/*
 * Queue front end over a chain of LockFreeArray segments reached through one volatile field. Each
 * operation works on the current segment. When that segment answers that it cannot serve the
 * request, the field is swung to the segment's next() with compare-and-set and the operation
 * retries there.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    /**
     * The updater finds the field by the name "_cur$volatile", so renaming that field makes class
     * initialization fail.
     */
    public static final AtomicReferenceFieldUpdater<LockFreeQueue<?>, Object> CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater((Class) LockFreeQueue.class, Object.class, "_cur$volatile");
    private volatile Object _cur$volatile = new LockFreeArray<>(8, false);

    public final boolean addLast(Runnable runnable) {
        while (true) {
            LockFreeArray cur = (LockFreeArray) CUR_UPDATER.get(this);
            int result = cur.addLast(runnable);
            if (result == 0) {
                return true;
            } else if (result == 1) {
                AtomicReferenceFieldUpdater<LockFreeQueue<?>, Object> updater = LockFreeQueue.CUR_UPDATER;
                LockFreeArray next = cur.next();
                // Spins until this thread installs next or another thread has already replaced
                // cur, so concurrent callers do not overwrite each other's advance.
                while (!updater.compareAndSet(this, cur, next) && updater.get(this) == cur) {
                }
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeArray curr = (LockFreeArray) CUR_UPDATER.get(this);
            if (curr.close()) {
                return;
            } else {
                AtomicReferenceFieldUpdater<LockFreeQueue<?>, Object> updater = CUR_UPDATER;
                LockFreeArray next = curr.next();
                while (!updater.compareAndSet(this, curr, next) && updater.get(this) == curr) {
                }
            }
        }
    }

    public final int size() {
        LockFreeArray<?> lf = (LockFreeArray<?>) CUR_UPDATER.get(this);
        long v = LockFreeArray.STATE_UPDATER.get(lf);
        // Subtracts the 30-bit counter in bits 0 to 29 of the state from the one in bits 30 to 59,
        // then masks the difference to 30 bits; counters 5 and 2 give 3.
        return 0x3fffffff & ((int) ((0xfffffffc0000000L & v) >> 30)) - (int) (0x3fffffffL & v);
    }

    public final E removeFirstOrNull() {
        while (true) {
            LockFreeArray curr = (LockFreeArray) CUR_UPDATER.get(this);
            Object tail = curr.removeFirstOrNull();
            // Any result other than REMOVE_FROZEN, including null, is returned as is.
            if (tail != LockFreeArray.REMOVE_FROZEN) {
                return (E) tail;
            } else {
                AtomicReferenceFieldUpdater<LockFreeQueue<?>, Object> updater = LockFreeQueue.CUR_UPDATER;
                LockFreeArray next = curr.next();
                while (!updater.compareAndSet(this, curr, next) && updater.get(this) == curr) {
                }
            }
        }
    }

}
