/*
 * Runnable that copies a flag onto its callback's IdleTimer and, if the timer is running, restarts
 * its timeout to match.
 */
package unnamed;

import android.os.Handler;

public final class DelayedToggleTask implements Runnable {

    public final boolean enabled;
    public final IdleTimer.Callback callback;

    public DelayedToggleTask(IdleTimer.Callback callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        IdleTimer timer = callback.this$0;
        timer.enabled = enabled;
        if (timer.running) {
            Handler handler = timer.handler;
            // A null token clears every pending callback and message on this handler, so a
            // disabled timer is left with nothing queued.
            handler.removeCallbacksAndMessages(null);
            if (timer.enabled) {
                // Re-arm the five-minute timeout
                handler.postDelayed(timer.timeoutTask, 300000L);
            }
        }
    }
}
