/*
 * Base for a registry whose enabled flag gates a set of CallbackEntry objects. An entry counts as
 * notified only while it is both active and the registry is enabled. Whenever that combined value
 * changes, the entry calls dispatch on the Dispatcher held in its store. Entry lifecycle events
 * are forwarded to the registry's hooks, of which only refresh must be implemented.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.EmptyList;

public abstract class ToggleableRegistry {
    public boolean enabled;
    public final CopyOnWriteArrayList<AutoCloseable> closeables;
    /**
     * Raw list whose elements setEnabled casts to CallbackEntry, so any other element type throws
     * ClassCastException.
     */
    public final ArrayList callbacks = new ArrayList();

    public ToggleableRegistry(boolean z) {
        this.enabled = z;
        this.closeables = new CopyOnWriteArrayList<>();
    }

    public static final class CallbackEntry extends DispatchState<CallbackPayload> {
        public final ToggleableRegistry registry;
        public boolean active;

        public CallbackEntry(ToggleableRegistry toggleableRegistry, CallbackPayload payload) {
            super(0);
            // notified starts as the registry's current enabled flag, which matches active
            // starting as true.
            boolean initiallyEnabled = toggleableRegistry.enabled;
            EmptyList emptyList = EmptyList.INSTANCE;
            this.state = payload;
            this.items = emptyList;
            this.values = emptyList;
            this.notified = initiallyEnabled;
            this.registry = toggleableRegistry;
            this.active = true;
        }

        @Override
        public final void onStart() {
            this.registry.onEnabledChanged();
        }

        @Override
        public final void onStop() {
            this.registry.refresh();
        }

        @Override
        public final void onFirstSubscribe(Listener listener) {
            this.registry.onAdded(new ListenerHandle(listener));
        }

        @Override
        public final void onLastUnsubscribe(Listener listener) {
            listener.getClass();
            this.registry.onRemoved(new ListenerHandle(listener));
        }

        public final void setActive(boolean active) {
            this.active = active;
            // Example: with the registry disabled, setActive(true) leaves notified false and
            // dispatches nothing; a later setEnabled(true) flips it to true and dispatches once.
            boolean z = active && this.registry.enabled;
            if (this.notified != z) {
                this.notified = z;
                FragmentStore store = this.store;
                // notified is updated even when there is no store or no Dispatcher, in which case
                // nothing is dispatched.
                if (store != null) {
                    Dispatcher dispatcher = (Dispatcher) store.stateBundles;
                    if (dispatcher != null) {
                        dispatcher.dispatch();
                    }
                }
            }
        }
    }

    public void onAdded(ListenerHandle handle) {
    }

    public void onEnabledChanged() {
    }

    public void onRemoved(ListenerHandle handle) {
    }

    public abstract void refresh();

    /**
     * Applies the same active-and-enabled rule as setActive to every entry, dispatching only for
     * entries whose notified value changes.
     */
    public final void setEnabled(boolean z) {
        Dispatcher dispatcher;
        this.enabled = z;
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackEntry callbackEntry = (CallbackEntry) it.next();
            boolean z2 = true;
            if (!(callbackEntry.active && z)) {
                z2 = false;
            }
            if (callbackEntry.notified != z2) {
                callbackEntry.notified = z2;
                FragmentStore store = callbackEntry.store;
                if (store != null && (dispatcher = (Dispatcher) store.stateBundles) != null) {
                    dispatcher.dispatch();
                }
            }
        }
    }
}
