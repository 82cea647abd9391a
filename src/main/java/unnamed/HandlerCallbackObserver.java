/*
 * Lifecycle observer that reacts only to ON_DESTROY: it removes its pending callback from the
 * handler and passes itself to the lifecycle's c, so the delayed callback cannot run after
 * destruction. Other events are ignored.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;

public final class HandlerCallbackObserver implements androidx.lifecycle.l {
    public final DelayedCallback callback;
    public final Handler handler;

    public HandlerCallbackObserver(Handler handler, DelayedCallback delayedCallback) {
        this.handler = handler;
        this.callback = delayedCallback;
    }

    @Override
    public final void h(LifecycleOwner2 lifecycleOwner2, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.callback);
            lifecycleOwner2.getLifecycle().c(this);
        }
    }
}
