/*
 * Background thread, started by its own constructor, that calls finish on a client if the latch is
 * not counted down within timeoutMillis. Counting the latch down first ends the thread with no
 * action. The client is held weakly so the watchdog does not keep it alive, and finished records
 * that finish was called.
 */
package unnamed;

import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class TimeoutWatchdog extends Thread {
    public boolean finished;
    public final CountDownLatch latch;
    public final WeakReference<WatchedClient> ref;
    public final long timeoutMillis;

    public TimeoutWatchdog(WatchedClient client, long j) {
        this.ref = new WeakReference<>(client);
        this.timeoutMillis = j;
        this.latch = new CountDownLatch(1);
        this.finished = false;
        start();
    }

    @Override
    public final void run() {
        try {
            if (this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                return;
            }
            WatchedClient client = this.ref.get();
            if (client != null) {
                client.finish();
                this.finished = true;
            }
        } catch (InterruptedException unused) {
            // An interrupt is handled the same way as a timeout.
            WatchedClient client2 = this.ref.get();
            if (client2 != null) {
                client2.finish();
                this.finished = true;
            }
        }
    }
}
