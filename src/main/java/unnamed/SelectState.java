/*
 * Lock-free holder whose one volatile field moves from an empty marker to a growing list of
 * registered objects, or to a completed or cancelled marker. trySelect appends its argument
 * through compare-and-set retries and reports the result as a code, and matches is true only for
 * code 0. c moves any state except completed to cancelled. Every update goes through the shared
 * field updater, so concurrent callers retry instead of blocking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SelectState<R> implements kotlinx.coroutines.b, PairMatcher, SelectCallback {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SelectState.class, Object.class, "state$volatile");
    private volatile Object state$volatile;

    public final class SelectMarker {
    }

    @Override
    public final boolean matches(Object obj, Object obj2) {
        return trySelect(obj) == 0;
    }

    @Override
    public final void onSelected(SelectClause<?> selectClause, int i) {
    }

    // Returns 1 when the object was added to the waiting list, 2 when cancelled, 3 when already completed
    public final int trySelect(Object obj) {
        // Besides the codes described above, 0 is returned only after a state of none of the known
        // forms has been reported.
        Object obj3;
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = stateUpdater;
            obj3 = atomicReferenceFieldUpdater.get(this);
            if (obj3 instanceof OperationDescriptor) {
                // While an OperationDescriptor sits in the field, this loop spins and rereads
                // until it is replaced.
                continue;
            }
            // A SelectMarker is treated the same as completed.
            if (Intrinsics.areEqual(obj3, NetworkFetcher.COMPLETED) || (obj3 instanceof SelectState.SelectMarker)) {
                return 3;
            }
            if (Intrinsics.areEqual(obj3, NetworkFetcher.CANCELLED)) {
                return 2;
            }
            if (Intrinsics.areEqual(obj3, NetworkFetcher.EMPTY)) {
                // The first registration replaces EMPTY with a one-element list.
                List obj2 = ByteBufferEncoder.listOfSingle(obj);
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, obj3, obj2)) {
                        return 1;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == obj3);
                continue;
            }
            if (!(obj3 instanceof List)) {
                break;
            }
            // Each later registration builds a list with the object appended and publishes it by
            // compare-and-set.
            ArrayList list = ListUtils.plus((Collection) obj3, obj);
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, obj3, list)) {
                    return 1;
                }
            } while (atomicReferenceFieldUpdater.get(this) == obj3);
        }
        ExceptionLogger.reportUnexpected(obj3, "Unexpected state: ");
        return 0;
    }

    @Override
    public final void c(Throwable th) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = stateUpdater;
            Object obj = atomicReferenceFieldUpdater.get(this);
            // Once completed, cancellation has no effect; every other state, including a list of
            // registrations, is overwritten with CANCELLED.
            if (obj == NetworkFetcher.COMPLETED) {
                return;
            }
            TaggedAdapter taggedAdapter = NetworkFetcher.CANCELLED;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, obj, taggedAdapter)) {
                    return;
                }
            } while (atomicReferenceFieldUpdater.get(this) == obj);
        }
    }
}
