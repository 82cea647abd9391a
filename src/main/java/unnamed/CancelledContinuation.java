/*
 * Cancellation result for a continuation, carrying a resumed flag that is changed atomically
 * through resumedUpdater.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends CancelBase {
	private volatile int _resumed$volatile = 0;

	public CancelledContinuation(kotlinx.coroutines.c continuation, Throwable cause, boolean handled) {
		// A null cause becomes a CancellationException that names the continuation; handled is
		// passed straight on to CancelBase.
		super((cause == null) ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
	}

	// Looks the field up by name, so the field keeps its name.
	public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");
}
