/*
 * Event-loop base whose resumed delayed tasks are scheduled on the shared default executor loop.
 */
package unnamed;

public abstract class EventLoopTask extends EventLoop {
    public abstract Thread getThread();

    public void dispatchResume(long now, EventLoopBase.DelayedTask delayedTask) {
        DefaultExecutorLoop.INSTANCE.schedule(now, delayedTask);
    }
}
