/*
 * Packs several unrelated roles into one object whose four Object fields each method casts
 * differently, so which methods may be called depends on the constructor used. The kind 3 layout
 * holds an added-fragments list plus maps of state managers and saved bundles, and it backs the
 * fragment lookup, add and remove methods. The DispatcherOwner constructor sets kind 4, with a
 * Dispatcher and LinkedHashSets used for registration, priority and dispatch. call builds chained
 * futures for kind 5 and for every other kind. Calling a method on the wrong layout throws
 * ClassCastException.
 */
package unnamed;

import android.content.ContentResolver;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * Shared holder whose fields take different roles depending on {@code kind}.
 */
public final class FragmentStore implements FutureCallable {

    public static final DefaultValue DEFAULT_VALUE;
    public static final FallbackValue FALLBACK_VALUE;

    public final Object keyedFragments;

    public Object addedFragments;
    public final Object stateBundles;

    public Object extra;

    /**
     * Selects the branch taken in call() and records which layout the other fields follow; it
     * never changes after construction.
     */
    public final int kind;

    static {
        DEFAULT_VALUE = new DefaultValue();
        FALLBACK_VALUE = new FallbackValue();
    }

    public FragmentStore(int caseSwitch) {
        kind = caseSwitch;
        // Only 3 gets the added-fragments list. Every other value leaves addedFragments null and
        // puts the default dispatcher in extra.
        switch (kind) {
            case 3: {
                ArrayList added = new ArrayList<>();
                HashMap active = new HashMap<>();
                HashMap saved = new HashMap<>();
                addedFragments = added;
                keyedFragments = active;
                stateBundles = saved;
                break;
            }
            default: {
                ConditionalDispatcher predicate = BundleFactory.defaultDispatcher;
                HashMap active = new HashMap<>();
                HashMap saved = new HashMap<>();
                this.keyedFragments = active;
                this.stateBundles = saved;
                this.addedFragments = null;
                this.extra = predicate;
            }
        }
    }

    /**
     * Needs a kind 4 store, where extra is the membership set and stateBundles is the Dispatcher.
     * A duplicate entry is ignored. A new entry that is already tied to a dispatcher goes to
     * Failures.illegalState. Otherwise the entry is put at the front of the handler queue, linked
     * to this store, and the dispatcher is flushed.
     */
    public static void registerHandler(FragmentStore store, EventHandlers.Entry entry) {
        if (((LinkedHashSet) store.extra).add(entry)) {
            Dispatcher dispatcher = (Dispatcher) store.stateBundles;
            if (entry.dispatcher == null) {
                dispatcher.handlers.addFirst(entry);
                entry.dispatcher = store;
                dispatcher.flush();
                return;
            }
            Failures.illegalState("Handler '", entry, "' is already registered with a dispatcher");
        }
    }

    public final void addFragment(Fragment fragment) {
        // A fragment already in the list, as judged by contains, is reported through
        // ThrowHelper.illegalState instead of being added again.
        if (!((ArrayList) addedFragments).contains(fragment)) {
            synchronized ((ArrayList) addedFragments) {
                ((ArrayList) addedFragments).add(fragment);
            }

            fragment.B = true;
        } else {
            ThrowHelper.illegalState(fragment, "Fragment already added: ");
        }
    }

    /**
     * Only the first registration of a callback is enqueued, with -1 as its priority; the set
     * drops any repeat.
     */
    public final void addCallback(Callback callback) {
        if (((LinkedHashSet) addedFragments).add(callback)) {
            ((Dispatcher) stateBundles).enqueue(this, callback, -1);
        }
    }

    @Override
    public final ListenableFuture call() {
        // Case 5 runs three stages, each handing the previous future, a function and an executor
        // to g.C0. The first stage takes stateBundles and a PipelineStep on the i.a() executor.
        // The second takes the extra callback on the executor held in addedFragments. The third
        // takes a PipelineCompletion wrapped with the current TaskContext.
        switch (kind) {
            case 5: {
                PipelineState state = (PipelineState) keyedFragments;
                PipelineStep step = new PipelineStep(state, 0);
                Executor executor = com.google.common.util.concurrent.i.a();
                com.google.common.util.concurrent.b.a first = com.google.common.util.concurrent.g.C0(
                        (ListenableFuture) stateBundles, step, executor);
                com.google.common.util.concurrent.b.a second = com.google.common.util.concurrent.g.C0(first,
                        (CallbackClosable) extra, (Executor) addedFragments);
                PipelineCompletion completion = new PipelineCompletion(state, 0, first, second);
                int taskId = TaskIdHolder.id;
                TaskContext context = TaskContextStack.current();
                return com.google.common.util.concurrent.g.C0(second, new CallbackClosable(1, context, completion),
                        com.google.common.util.concurrent.i.a());
            }
            default: {
                // Any other kind wraps a SourceTransform over keyedFragments with the current
                // TaskContext and passes it to g.C0 along with the stateBundles future.
                SourceTransform transform = new SourceTransform((PipelineSource) keyedFragments,
                        (CallbackClosable) extra, (Executor) addedFragments);
                int taskId = TaskIdHolder.id;
                TaskContext context = TaskContextStack.current();
                CallbackClosable callback = new CallbackClosable(1, context, transform);
                Executor executor = com.google.common.util.concurrent.i.a();
                return com.google.common.util.concurrent.g.C0((AbstractFuture) stateBundles, callback, executor);
            }
        }
    }

    public final void setPriority(BackInvokedHandler handler, int priority) {
        // Only 0 and 1 are accepted; for example, 7 yields "Unsupported priority value: 7" through
        // Checks.fail. An accepted handler is enqueued once, with its priority.
        if (priority != 1 && priority != 0) {
            StringBuilder message = new StringBuilder();
            message.append("Unsupported priority value: ");
            message.append(priority);
            Checks.fail(message.toString());
        } else if (((LinkedHashSet) addedFragments).add(handler)) {
            ((Dispatcher) stateBundles).enqueue(this, handler, priority);
        }
    }

    public final void dispatch(Callback callback, Listener listener) {
        Dispatcher dispatcher = (Dispatcher) stateBundles;
        // Only a dispatcher in phase 0 starts a dispatch. It moves to phase -1 at once, so
        // repeated calls do nothing while it stays there.
        if (dispatcher.phase == 0) {
            DispatchState state = dispatcher.createState(-1);
            dispatcher.state = state;
            dispatcher.phase = -1;
            dispatcher.pending = callback;
            // A null listener still starts the dispatch but skips both notifications. A non-null
            // listener is told through the new state, when there is one, and also receives a
            // DispatchEntry carrying -1 through stateFlow.
            if (listener != null) {
                if (state != null) {
                    new ProgressState.DispatchEntry(listener, -1);
                    state.notifyListener(listener);
                }

                StateFlowImpl stateFlow = dispatcher.stateFlow;
                ProgressState.DispatchEntry entry = new ProgressState.DispatchEntry(listener, -1);
                stateFlow.e(null, entry);
            }
        }
    }

    /**
     * Returns null both when the key is missing and when it maps to a null placeholder left by
     * removeActiveFragment.
     */
    public final Fragment findFragmentByWho(String who) {
        androidx.fragment.app.g stateManager = (androidx.fragment.app.g) ((HashMap) keyedFragments).get(who);
        return stateManager != null ? stateManager.c_3 : null;
    }

    /**
     * Searches depth-first in HashMap order. A fragment whose v equals who is returned; otherwise
     * the search continues in fragment.N.c, and the first hit wins. A null who throws
     * NullPointerException as soon as a non-null state manager is reached.
     */
    public final Fragment findFragmentRecursively(String who) {
        for (androidx.fragment.app.g stateManager : (Collection<androidx.fragment.app.g>) ((HashMap) keyedFragments).values()) {
            if (stateManager != null) {
                Fragment fragment = stateManager.c_3;
                if (!who.equals(fragment.v)) {
                    fragment = fragment.N.c.findFragmentRecursively(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }

        return null;
    }

    public final ArrayList getActiveFragmentStates() {
        ArrayList states = new ArrayList<>();
        for (androidx.fragment.app.g stateManager : (Collection<androidx.fragment.app.g>) ((HashMap) keyedFragments).values()) {
            if (stateManager != null) {
                states.add(stateManager);
            }
        }

        return states;
    }

    /**
     * Unlike getActiveFragmentStates, null placeholders stay in as null entries. For the map {a:
     * s1, b: null}, that method gives [s1] while this one gives [s1's fragment, null].
     */
    public final ArrayList getActiveFragments() {
        ArrayList fragments = new ArrayList<>();
        for (androidx.fragment.app.g stateManager : (Collection<androidx.fragment.app.g>) ((HashMap) keyedFragments).values()) {
            if (stateManager != null) {
                fragments.add(stateManager.c_3);
            } else {
                fragments.add(null);
            }
        }

        return fragments;
    }

    public final List getAddedFragments() {
        // When the list is empty, callers get the shared immutable empty list. Otherwise they get
        // a copy taken under the list's lock, so later adds do not change it.
        if (((ArrayList) addedFragments).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized ((ArrayList) addedFragments) {
            return new ArrayList<>((ArrayList) addedFragments);
        }
    }

    public final void addActiveFragment(androidx.fragment.app.g stateManager) {
        Fragment fragment = stateManager.c_3;
        HashMap fragments = (HashMap) keyedFragments;
        // A key holding a null placeholder counts as free, so a re-added fragment replaces it. A
        // live entry is kept and the new manager is ignored.
        if (fragments.get(fragment.v) == null) {
            fragments.put(fragment.v, stateManager);
            if (FragmentManager.M(2)) {
                fragment.toString();
            }
        }
    }

    public final void removeActiveFragment(androidx.fragment.app.g stateManager) {
        HashMap fragments = (HashMap) keyedFragments;
        Fragment fragment = stateManager.c_3;
        // When U is set, extra must be a RetainedFragments, and it is told about the removal
        // before the map changes.
        if (fragment.U) {
            RetainedFragments retained = (RetainedFragments) extra;
            retained.notifyRemoved(fragment);
        }

        // The key is set to null rather than removed, and only when it still maps to this very
        // manager, so removing a stale manager leaves a newer one in place.
        if (fragments.get(fragment.v) == stateManager && fragments.put(fragment.v, null) != null
                && FragmentManager.M(2)) {
            fragment.toString();
        }
    }

    public final Bundle putSavedState(String key, Bundle state) {
        HashMap bundles = (HashMap) stateBundles;
        // Returns the bundle previously stored under the key, or null. Passing a null state
        // deletes the entry instead of storing null.
        return state != null ? (Bundle) bundles.put(key, state) : (Bundle) bundles.remove(key);
    }

    public FragmentStore(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        keyedFragments = first;
        stateBundles = second;
        extra = third;
        addedFragments = fourth;
    }

    public FragmentStore(ArrayList pending, ContentLoader loader, LoaderCallback callback, ContentResolver resolver) {
        kind = 0;
        this.keyedFragments = loader;
        this.stateBundles = callback;
        this.extra = resolver;
        this.addedFragments = pending;
    }

    /**
     * Sets up the kind 4 layout: a fresh Dispatcher, extra as the set used by registerHandler, and
     * addedFragments as the set used by addCallback and setPriority.
     */
    public FragmentStore(DispatcherOwner owner) {
        kind = 4;
        this.keyedFragments = owner;
        stateBundles = new Dispatcher();
        new LinkedHashSet<>();
        extra = new LinkedHashSet<>();
        addedFragments = new LinkedHashSet<>();
    }
}
