/*
 * Connects back-press callbacks from a ToggleableRegistry to an owner's lifecycle and to an
 * OnBackInvokedDispatcher through one CallbackHolder that is built lazily. addCallback wraps the
 * registry in a CallbackEntry and attaches it to the holder's FragmentStore. It then lets a
 * LifecycleBackObserver switch that entry as the lifecycle moves. register installs two dispatcher
 * wrappers on the same store, so both methods share the holder created on the first getCallback
 * call.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;

public final class BackDispatcherCompat {
    public final Runnable callback;
    /**
     * Created on the first getCallback call; every later call returns the same CallbackHolder and
     * FragmentStore.
     */
    public final Lazy lazyCallback = kotlin.b.a(new SwitchSupplier(this, 16));

    public final class CallbackHolder extends ReleasableInput {
        public final FragmentStore fragmentStore;

        public CallbackHolder() {
            FragmentStore fragmentStore = new FragmentStore(new SwitchAction(BackDispatcherCompat.this, 18));
            fragmentStore.addCallback(this);
            this.fragmentStore = fragmentStore;
        }

        @Override
        public final void setCanceled(boolean z) {
        }
    }

    public BackDispatcherCompat(Runnable runnable) {
        this.callback = runnable;
    }

    public final void addCallback(LifecycleOwner lifecycleOwner, ToggleableRegistry toggleableRegistry) {
        lifecycleOwner.getClass();
        toggleableRegistry.getClass();
        androidx.lifecycle.n lifecycleRegistry = lifecycleOwner.getLifecycle();
        Lifecycle lifecycle = lifecycleRegistry;
        // An owner that is already destroyed gets nothing registered: no entry, no observer and no
        // cancellable.
        if (lifecycleRegistry.d == Lifecycle.State.DESTROYED) {
            return;
        }
        ToggleableRegistry.CallbackEntry callbackEntry = new ToggleableRegistry.CallbackEntry(toggleableRegistry, new BackCallbackWrapper(lifecycleOwner, toggleableRegistry));
        toggleableRegistry.callbackEntries.add(callbackEntry);
        // The entry starts inactive, and the observer turns it on only when the lifecycle reaches
        // ON_START.
        callbackEntry.setActive(false);
        FragmentStore.attach(getCallback().fragmentStore, callbackEntry);
        LifecycleBackObserver lifecycleBackObserver = new LifecycleBackObserver(callbackEntry, this, lifecycleRegistry);
        lifecycleRegistry.a(lifecycleBackObserver);
        // Closing this through the registry's cancellables removes the observer from the lifecycle
        // without waiting for ON_DESTROY.
        AutoCloseable closeable = () -> lifecycle.c(lifecycleBackObserver);
        toggleableRegistry.cancellables.add(closeable);
    }

    public final CallbackHolder getCallback() {
        return (CallbackHolder) this.lazyCallback.getValue();
    }

    public final void register(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        // Both wrappers are built on the same dispatcher and handed to the shared store, with 1
        // and 0 as the second argument.
        getCallback().fragmentStore.setPriority(new OnBackInvokedCallbackCompat(onBackInvokedDispatcher, 0), 1);
        getCallback().fragmentStore.setPriority(new PredictiveBackCallback(onBackInvokedDispatcher, 1000000), 0);
    }

    public BackDispatcherCompat() {
        this(null);
    }
}
