/*
 * Passes the dispatcher and priority to BackInvokedHandler and adds no behaviour of its own.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class OnBackInvokedCallbackCompat extends BackInvokedHandler {
	public OnBackInvokedCallbackCompat(OnBackInvokedDispatcher dispatcher, int priority) {
		super(dispatcher, priority);
	}
}
