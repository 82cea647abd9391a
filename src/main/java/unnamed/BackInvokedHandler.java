package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Registers its back callback with the dispatcher while enabled and unregisters it when disabled.
 */
public abstract class BackInvokedHandler extends ReleasableInput {

    public final OnBackInvokedDispatcher dispatcher2;
    public final OnBackInvokedCallback callback;
    public final int priority;
    public boolean isRegistered = false;

    /**
     * @param dispatcher The dispatcher the callback is registered with.
     * @param priority Priority used for the registration.
     */
    public BackInvokedHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        // Null checks are skipped for both the dispatcher and the callback.
        this.dispatcher2 = dispatcher;
        this.priority = priority;
        // Only API 33 exactly gets the Tiramisu callback; every other level gets
        // AnimatedBackCallback.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU)
            this.callback = new Tiramisu(this, 1);
        else
            this.callback = new AnimatedBackCallback(this);
    }

    @Override
    public final void setCanceled(boolean canceled) {
        if(canceled && !isRegistered) {
            dispatcher2.registerOnBackInvokedCallback(priority, callback);
            isRegistered = true;
        } else if (!canceled && isRegistered) {
            dispatcher2.unregisterOnBackInvokedCallback(callback);
            isRegistered = false;
        }
    }

}
