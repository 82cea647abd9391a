/*
 * Queues submitted commands and hands them to a delegate executor one at a time through
 * scheduleNext. The queue and the active slot are both guarded by one lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            // Active becomes null when the queue is empty, which lets the next execute call start
            // the chain again.
            Runnable next = this.tasks.poll();
            this.active = next;
            if (next != null) {
                this.executor.execute(next);
            }
            UnitResult unit = UnitResult.INSTANCE;
        }
    }

    @Override
    public final void execute(Runnable command) {
        // A null command throws NullPointerException here, before anything is queued.
        command.getClass();
        synchronized (this.lock) {
            this.tasks.offer(new RunnableWrapper(6, command, this));
            // A command is handed over at once only when nothing is active. Otherwise it waits in
            // the queue.
            if (this.active == null) {
                scheduleNext();
            }
            UnitResult unit = UnitResult.INSTANCE;
        }
    }

    public final Object lock = new Object();
}
