/*
 * Registry built with true passed to its parent; on refresh it passes itself to the stored
 * callback.
 */
package unnamed;

public final class CallbackRunnable2 extends ToggleableRegistry {
    public final Callback4<ToggleableRegistry, VoidResult> callback;

    public CallbackRunnable2(Callback4 callback) {
        super(true);
        this.callback = callback;
    }

    @Override
    public final void refresh() {
        this.callback.invoke(this);
    }

}
