/*
 * Keeps a back callback entry in step with a lifecycle: the entry is active from ON_START until
 * ON_STOP. On ON_DESTROY the entry is released and the observer removes itself, and all other
 * events are ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleBackObserver implements androidx.lifecycle.l {
    public final ToggleableRegistry.CallbackEntry entry;
    public final Lifecycle lifecycle;

    /**
     * The BackDispatcherCompat argument is accepted but not kept.
     */
    public LifecycleBackObserver(ToggleableRegistry.CallbackEntry callbackEntry, BackDispatcherCompat backDispatcherCompat, Lifecycle lifecycle) {
        this.entry = callbackEntry;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void h(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                this.entry.setActive(true);
                return;
            case ON_STOP:
                this.entry.setActive(false);
                return;
            case ON_DESTROY:
                this.entry.release();
                this.lifecycle.c(this);
                return;
            default:
                return;
        }
    }
}
