/*
 * Turns service bind and unbind callbacks into messages posted on the client's Handler `f`, so the
 * client handles every state change on that handler's thread. A null binder posts what 5 or 4,
 * depending on the client's state `n`. A live binder is stored in `i` as a `b15`, and what 7 is
 * posted. A disconnect clears `i` and posts what 6. Reads of `n` hold lock `g`, and every write to
 * `i` holds lock `h`.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

/**
 * ServiceConnection that listens to the GMS service broker binding.
 */
public final class GmsServiceConnection implements ServiceConnection {
	public final ki client;

	/**
	 * Sent as arg1 of the connect and disconnect messages, so the handler can tell which binding
	 * they come from.
	 */
	public final int connectionId;

	public GmsServiceConnection(ki client, int connectionId) {
		this.client = client;
		this.connectionId = connectionId;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		ki connection = client;
		if (service == null) {
			int state;
			synchronized (connection.g) {
				state = connection.n;
			}
			int what;
			// The state is read under `g` but acted on after the lock is released. State 3 also
			// sets `u` and posts what 5, and any other state posts what 4. Both messages carry
			// `w.get()` as arg1 and 16 as arg2.
			if (state == 3) {
				connection.u = true;
				what = 5;
			} else {
				what = 4;
			}
			Handler handler = connection.f;
			handler.sendMessage(handler.obtainMessage(what, connection.w.get(), 16));
			return;
		}

		synchronized (connection.h) {
			// `queryLocalInterface` returns an object only when the service lives in this process.
			// That object is reused when it is already a `b15`; otherwise the raw binder is
			// wrapped in a new `b15`.
			IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
			connection.i = queryLocalInterface != null && queryLocalInterface instanceof b15
					? (b15) queryLocalInterface
					: new b15(service);
		}

		ki connected = client;
		int i = connectionId;
		ef5 result = new ef5(connected, 0, null);
		Handler handler = connected.f;
		// The result object rides as `obj`, with the connection id as arg1 and -1 as arg2.
		handler.sendMessage(handler.obtainMessage(7, i, -1, result));
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		ki connection = client;
		synchronized (connection.h) {
			connection.i = null;
		}
		ki disconnected = client;
		int i = connectionId;
		Handler handler = disconnected.f;
		// arg2 is 1 here. `i` is cleared under `h` before posting, so code reading it under that
		// lock sees null once the message is queued.
		handler.sendMessage(handler.obtainMessage(6, i, 1));
	}
}
