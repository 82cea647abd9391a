/*
 * Keeps listeners in a HashSet and calls a() on each one, in the set's unspecified order. It runs
 * only on the main thread. The main thread is looked up lazily and cached in
 * ColorUtils2.workerThread. A call from any other thread goes to StringFormatter.r and returns
 * without notifying anyone.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;

public final class MainThreadListenerSet implements ListenerDispatcher {
    public final HashSet listeners = new HashSet<>();

    public final void notifyListeners() {
        if (ColorUtils2.workerThread == null) {
            ColorUtils2.workerThread = Looper.getMainLooper().getThread();
        }

        if (Thread.currentThread() != ColorUtils2.workerThread) {
            StringFormatter.r("Must be called on the Main thread.");
            return;
        }

        for (Listener l : (HashSet<Listener>) listeners)
            l.a();
    }
}
