/*
 * Forwards each task to the executor reached through MainThreadDispatcher's shared instance, which
 * is looked up on every call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ForwardingExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        MainThreadDispatcher.getInstance().handler.instance.execute(runnable);
    }
}
