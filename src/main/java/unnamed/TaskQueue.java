/*
 * Queues completion listeners, then delivers one result to each in FIFO order. The lock guards the
 * queue and the draining flag, and listeners run outside the lock. While a drain runs, any other
 * drain call returns at once without delivering its result, even when made from a listener.
 * Listeners added meanwhile get the running drain's result.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue {

    public ArrayDeque queue;
    public boolean draining;
    public final Object lock = new Object();

    public final void enqueue(final CompletionListener completionListener) {
        synchronized (lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>();
            }
            this.queue.add(completionListener);
        }
    }

    public final void drain(final TaskResult taskResult) {
        synchronized (lock) {
            if (queue == null || draining) {
                return;
            }
            this.draining = true;
        }
        while (true) {
            CompletionListener listener;
            synchronized (lock) {
                listener = (CompletionListener) queue.poll();
                if (listener == null) {
                    draining = false;
                    return;
                }
            }
            listener.onComplete(taskResult);
        }
    }
}
