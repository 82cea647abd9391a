/*
 * Wraps a Runnable as a QueuedTask: run calls the block directly, and toString lists the block's
 * simple class name, NetworkFetcher.hexAddress of it, submissionTime and Blocking or Non-blocking
 * between "Task[" and ']'.
 */
package unnamed;

public final class SchedulerTask extends QueuedTask {
    public final Runnable block;

    public SchedulerTask(Runnable block, long time, boolean blocking) {
        // QueuedTask takes the flag first, the reverse of this constructor.
        super(blocking, time);
        this.block = block;
    }

    @Override
    public final void run() {
        Runnable runnable = this.block;
        runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Task[");
        Runnable runnable = this.block;
        builder.append(runnable.getClass().getSimpleName());
        builder.append('@');
        builder.append(NetworkFetcher.hexAddress(runnable));
        builder.append(", ");
        builder.append(this.submissionTime);
        builder.append(", ");
        return StringJoinHelper.build(builder, this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
