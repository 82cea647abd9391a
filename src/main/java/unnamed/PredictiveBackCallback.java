/*
 * Thin subclass that passes an OnBackInvokedDispatcher and an int straight to BackInvokedHandler.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackCallback extends BackInvokedHandler {
    public PredictiveBackCallback(OnBackInvokedDispatcher owner, int value) {
        super(owner, value);
    }
}
