/*
 * Coroutine bound to a given thread and the event loop passed with it. Its completion hook
 * compares the current thread with the bound one and wakes the bound thread only when they differ,
 * since a completion on the bound thread finds it already running.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadBlockingCoroutine<T> extends kotlinx.coroutines.a<T> {
    public final Thread blockedThread;
    public final BlockingEventLoop eventLoop;

    public ThreadBlockingCoroutine(kotlin.coroutines.d context, Thread thread, BlockingEventLoop eventLoop) {
        super(context, true);
        this.blockedThread = thread;
        this.eventLoop = eventLoop;
    }

    // Wakes the blocked thread when completion happens on another thread.
    @Override
    public final void i(Object obj) {
        if (!CompareUtils.areEqual(Thread.currentThread(), this.blockedThread)) {
            LockSupport.unpark(this.blockedThread);
        }
    }
}
