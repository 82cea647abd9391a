/*
 * Event-loop base whose thread is the one given at construction, returned unchanged by getThread.
 */
package unnamed;

public final class ThreadWrapper extends EventLoopBase {

    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
