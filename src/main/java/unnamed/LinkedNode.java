/*
 * Node of a concurrent doubly linked list whose links change through atomic field updaters instead
 * of locks. A next link holding NetworkFetcher.CLOSED_MARKER reads as null, the same as having no
 * successor. Subclasses decide when a node counts as removed. unlink splices removed nodes out by
 * pointing the nearest live neighbours at each other.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedNode<N extends LinkedNode<N>> {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER;
    public static final AtomicReferenceFieldUpdater PREV_UPDATER;
    /**
     * These names must match the strings passed to newUpdater, or class initialization fails.
     */
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        Class cls = Object.class;
        NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, cls, "_next$volatile");
        PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, cls, "_prev$volatile");
    }

    public LinkedNode(ChainNode chainNode) {
        this._prev$volatile = chainNode;
    }

    public final void clearPrev() {
        PREV_UPDATER.set(this, null);
    }

    public final N getNext() {
        Object obj = NEXT_UPDATER.get(this);
        if (obj == NetworkFetcher.CLOSED_MARKER) {
            return null;
        }
        return (N) obj;
    }

    public abstract boolean isRemoved();

    public final void unlink() {
        // A node with no successor, or a closed one, is left in place, so a removed tail stays
        // linked.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            // Closest previous node that is not removed.
            LinkedNode prev;
            for (prev = (LinkedNode) PREV_UPDATER.get(this); prev != null && prev.isRemoved(); prev = (LinkedNode) PREV_UPDATER.get(prev)) {
            }
            // Closest next node that is not removed, or the last one.
            LinkedNode next = getNext();
            LinkedNode following;
            for (; next.isRemoved(); next = following) {
                following = next.getNext();
                if (following == null) {
                    break;
                }
            }
            while (true) {
                Object oldPrev = PREV_UPDATER.get(next);
                // A node whose prev was cleared keeps null, so a cleared head is not linked
                // backwards again.
                LinkedNode newPrev = oldPrev == null ? null : prev;
                do {
                    if (PREV_UPDATER.compareAndSet(next, oldPrev, newPrev)) {
                        if (prev != null) {
                            NEXT_UPDATER.set(prev, next);
                        }
                        // If a neighbour was removed during the splice, the links may point at a
                        // dead node, so the search starts over. A removed node that is last is
                        // accepted.
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (PREV_UPDATER.get(next) == oldPrev);
            }
        }
    }
}
