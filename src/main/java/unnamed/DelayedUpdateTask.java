/*
 * On run, follows its callback's secondary object to a ServiceRuntime and passes that runtime's
 * executor to ServiceRuntime.ensureInitialized. It then schedules a new UpdateRunnable built from
 * this task and the number 3.
 */
package unnamed;

import java.util.Objects;

public final class DelayedUpdateTask implements Runnable {
    public final ModalHolder callback;
    public final long delayInMilliseconds;
    public final long encodingLength;

    public DelayedUpdateTask(ModalHolder callback, long delay, long encodingLength) {
        // A null callback fails here, not later inside run.
        Objects.requireNonNull(callback);
        this.callback = callback;
        this.delayInMilliseconds = delay;
        this.encodingLength = encodingLength;
    }

    @Override
    public final void run() {
        TaskScheduler scheduler = ((ServiceRuntime) ((ServiceHolder) this.callback.secondary).service).executor;
        ServiceRuntime.ensureInitialized(scheduler);
        scheduler.schedule(new UpdateRunnable(this, 3));
    }
}
