/*
 * Keeps a back stack as a list and a second collection of entries as a set, each held in a state
 * flow. The ReadonlyFlow fields backStack and visibleEntries are built from those flows, and stack
 * reads go through backStack.state. Every change builds a new list or set and stores it instead of
 * mutating the current value. Methods that rewrite the stack synchronize on lock, while those that
 * change only the set do not. removeEntryFromStack appends an entry, and removeVisibleEntry cuts
 * the stack back below an entry; both also add neighbouring entries to the set.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.StateFlowImpl;

public abstract class BackStackManager {
    /**
     * Used only as the monitor object for stack rewrites.
     */
    public final SetUtils lock = new SetUtils();

    public final StateFlowImpl backStackState = StateFlows.create(EmptyList.INSTANCE);

    public final StateFlowImpl visibleState = StateFlows.create(EmptySet.INSTANCE);

    public final ReadonlyFlow backStack = kotlinx.coroutines.flow.a.a(backStackState);

    public final ReadonlyFlow visibleEntries = kotlinx.coroutines.flow.a.a(visibleState);

    public boolean enabled;

    public abstract ResultData createEntry(DataSourceHolder destination, Bundle arguments);

    /**
     * Stores a copy of the current set without entry. An entry that is not in the set leaves the
     * contents unchanged.
     */
    public void addVisibleEntry(ResultData entry) {
        StateFlowImpl stateFlowImpl = this.visibleState;
        LinkedHashSet set = SetUtils.minus((Set) stateFlowImpl.getValue(), entry);
        stateFlowImpl.e(null, set);
    }

    /**
     * Scans from the top down for the last entry with the same id and puts entry into that slot,
     * so its position is kept and the match is by id, not by object. For [A, B, A2] where A2
     * shares A's id, only index 2 is replaced. With no match, i stays -1 and ArrayList.set throws
     * IndexOutOfBoundsException.
     */
    public final void replaceEntry(ResultData entry) {
        synchronized (this.lock) {
            ArrayList entries = CollectionUtils.toMutableList((Collection) this.backStack.state.getValue());
            ListIterator listIterator = entries.listIterator(entries.size());
            int i = -1;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    break;
                } else if (KotlinIntrinsics.areEqual(((ResultData) listIterator.previous()).id, entry.id)) {
                    // previous() has already moved the cursor in front of the match, so
                    // nextIndex() is the match's own index.
                    i = listIterator.nextIndex();
                    break;
                }
            }
            entries.set(i, entry);
            StateFlowImpl backStackFlow = this.backStackState;
            backStackFlow.e(null, entries);
        }
    }

    /**
     * Stops at the first element that equals entry, so entry and everything above it are dropped.
     * For example, [A, B, C] with B gives [A]. An entry that is not on the stack keeps the whole
     * stack.
     */
    public void popBackStackTo(ResultData entry, boolean inclusive) {
        synchronized(lock){
            StateFlowImpl backStackFlow = backStackState;

            ArrayList arrayList = new ArrayList();

            // Keep every entry below the given one
            for (Object item : (Iterable) backStackFlow.getValue()) {
                if (KotlinIntrinsics.areEqual(item, entry)) {
                    break;
                }
                arrayList.add(item);
            }

            backStackFlow.e(null, arrayList);
        }
    }

    /**
     * Adds entry and the entry directly beneath it to the set, then cuts the stack at entry
     * through popBackStackTo.
     */
    public void removeVisibleEntry(ResultData entry, boolean savedState) {
        StateFlowImpl stateFlowImpl1 = this.visibleState;
        Iterable iterable = (Iterable) stateFlowImpl1.getValue();
        boolean z = iterable instanceof Collection;
        ReadonlyFlow backStackFlow = this.backStack;
        // Nothing to do if the entry is already visible but no longer on the back stack
        if (!z || !((Collection) iterable).isEmpty()) {
            for (Object item : iterable) {
                if (item == entry) {
                    Iterable stackEntries = (Iterable) backStackFlow.state.getValue();
                    if (!(stackEntries instanceof Collection) || !((Collection) stackEntries).isEmpty()) {
                        Iterator iterator2 = stackEntries.iterator();
                        do {
                            if (!iterator2.hasNext()) {
                                return;
                            }
                        } while (iterator2.next() != entry);
                        break;
                    }
                    return;
                }
            }
        }

        LinkedHashSet o3 = SetUtils.plus((Set) stateFlowImpl1.getValue(), entry);
        stateFlowImpl1.e(null, o3);
        List list = (List) backStackFlow.state.getValue();
        ListIterator listIterator = list.listIterator(list.size());
        // Find the last entry that sits below the given one
        Object found;
        ResultData resultData;
        // Walks from the top and stops at the first element that is not entry and whose last index
        // is below entry's. For [A, B, C], entry C stops at B, while entry A runs out and leaves
        // found null. An entry missing from the stack has index -1, so it also yields null.
        do {
            if (!listIterator.hasPrevious()) {
                found = null;
                break;
            }
            found = listIterator.previous();
            resultData = (ResultData) found;
        } while (KotlinIntrinsics.areEqual(resultData, entry)
                || ((List) backStackFlow.state.getValue()).lastIndexOf(resultData) >= ((List) backStackFlow.state.getValue()).lastIndexOf(entry));
        ResultData resultData2 = (ResultData) found;

        if (resultData2 != null) {
            LinkedHashSet o4 = SetUtils.plus((Set) stateFlowImpl1.getValue(), resultData2);
            stateFlowImpl1.e(null, o4);
        }
        // Runs after both set updates, so entry and its neighbour are recorded before entry leaves
        // the stack.
        popBackStackTo(entry, savedState);
    }

    /**
     * Adds entry to the set. An entry already present leaves the set's contents as they were.
     */
    public void hideEntry(ResultData entry) {
        StateFlowImpl stateFlowImpl = this.visibleState;
        Set m = SetUtils.plus((Set) stateFlowImpl.getValue(), entry);
        stateFlowImpl.e(null, m);
    }

    public void pushBackStack(ResultData entry) {
        synchronized (this.lock) {
            StateFlowImpl backStackFlow = this.backStackState;
            backStackFlow.e(null, CollectionUtils.plus((Collection) backStackFlow.getValue(), entry));
        }
    }

    /**
     * Unless entry is already in both the set and the stack, this adds the current top and then
     * entry to the set and pushes entry. The top is read before the push, so it is the entry that
     * ends up beneath the new one.
     */
    public final void removeEntryFromStack(ResultData entry) {
        StateFlowImpl stateFlowImpl1 = this.visibleState;
        Iterable iterable = (Iterable) stateFlowImpl1.getValue();
        ReadonlyFlow backStackFlow = this.backStack;
        // Nothing to do if the entry is already visible and still on the back stack
        check: {
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break check;
                    }
                } while (iterator.next() != entry);
                Iterable stackEntries = (Iterable) backStackFlow.state.getValue();
                if (!(stackEntries instanceof Collection) || !((Collection) stackEntries).isEmpty()) {
                    for (Object item : stackEntries) {
                        if (item == entry) {
                            return;
                        }
                    }
                }
            }
        }

        // lastOrNull gives null for an empty stack, in which case only entry itself is added to
        // the set.
        ResultData prevEntry = (ResultData) CollectionUtils.lastOrNull((List) backStackFlow.state.getValue());
        if (prevEntry != null) {
            LinkedHashSet o = SetUtils.plus((Set) stateFlowImpl1.getValue(), prevEntry);
            stateFlowImpl1.e(null, o);
        }

        LinkedHashSet o2 = SetUtils.plus((Set) stateFlowImpl1.getValue(), entry);
        stateFlowImpl1.e(null, o2);
        pushBackStack(entry);
    }
}
