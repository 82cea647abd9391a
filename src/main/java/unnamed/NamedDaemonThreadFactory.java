/*
 * Thread factory that gives every thread it creates the same fixed name and daemon flag.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedDaemonThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        // A new thread inherits its daemon status from the thread that creates it, so this line
        // makes the flag take effect whichever thread calls the factory.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
