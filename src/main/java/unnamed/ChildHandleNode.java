/*
 * A completion-handler node kept in a lock-free linked list, holding the job it is attached to;
 * subclasses supply handlesCancellation and handle. dispose detaches the node from that job by
 * reading the job's state through an atomic field updater. When that state is exactly this node,
 * it CAS-swaps the state to zh0.Q. When the state is an oo1 with a non-null i(), it swaps this
 * node's next link for an sm3 wrapper of the next node. The job field must be set before getJob,
 * dispose, getParent or toString run, because getJob does not return on null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class ChildHandleNode extends LockFreeLinkedListNode implements js0, oo1 {

    public kotlinx.coroutines.i job;

    @Override
    public final void dispose() {
        kotlinx.coroutines.i currentJob = getJob();
        // Re-reads the job state on every pass, so a state changed by another thread is
        // re-examined rather than overwritten.
        while (true) {
            AtomicReferenceFieldUpdater stateUpdater = kotlinx.coroutines.i.c_3;
            Object state = stateUpdater.get(currentJob);
            if (!(state instanceof ChildHandleNode)) {
                // The job keeps its handlers in a list: unlink this node from it.
                if (state instanceof oo1 && ((oo1) state).i() != null) {
                    while (true) {
                        AtomicReferenceFieldUpdater nextUpdater = LockFreeLinkedListNode.c_3;
                        Object next = nextUpdater.get(this);
                        // The next link already holds an sm3 wrapper, so there is nothing left to
                        // mark.
                        if (next instanceof sm3) {
                            return;
                        }
                        // A node whose next link points to itself has nothing to unlink.
                        if (next == this) {
                            return;
                        }
                        LockFreeLinkedListNode nextNode = (LockFreeLinkedListNode) next;
                        AtomicReferenceFieldUpdater removedUpdater = LockFreeLinkedListNode.s;
                        // The wrapper for nextNode is cached in its s field and made on first
                        // need, so later attempts reuse the same object.
                        sm3 removedNode = (sm3) removedUpdater.get(nextNode);
                        if (removedNode == null) {
                            sm3 newRemovedNode = new sm3(nextNode);
                            removedUpdater.set(nextNode, newRemovedNode);
                            removedNode = newRemovedNode;
                        }
                        do {
                            // On success, nextNode.b() runs and dispose ends. If the CAS fails
                            // while next is unchanged it retries; once next changes, the inner
                            // while loop reads the new link.
                            if (nextUpdater.compareAndSet(this, next, removedNode)) {
                                nextNode.b();
                                return;
                            }
                        } while (nextUpdater.get(this) == next);
                    }
                }
                return;
            }
            // The state is a different single node, so this node is not the job's handler and
            // nothing changes.
            if (state != this) {
                return;
            }
            // This node is the job's only handler: reset the job to the empty state.
            cx0 emptyState = zh0.Q;
            // The CAS is retried only while the state is still this node; once another thread
            // changes it, the outer loop re-examines the new state.
            do {
                if (stateUpdater.compareAndSet(currentJob, state, emptyState)) {
                    return;
                }
            } while (stateUpdater.get(currentJob) == state);
        }
    }

    public final kotlinx.coroutines.i getJob() {
        kotlinx.coroutines.i job = this.job;
        if (job != null) {
            return job;
        }
        // A missing job never yields null: qr1.j is called with the field name and then a throw
        // follows.
        qr1.j("job");
        throw null;
    }

    public kotlinx.coroutines.g getParent() {
        return getJob();
    }

    @Override
    public final boolean h() {
        return true;
    }

    @Override
    public final rq2 i() {
        return null;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + zh0.p(this) + "[job@" + zh0.p(getJob()) + ']';
    }

    public abstract boolean handlesCancellation();

    public abstract void handle(Throwable cause);
}
