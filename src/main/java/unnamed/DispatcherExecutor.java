/*
 * Adapts a TaskDispatcher to a plain Executor. A runnable goes to the dispatcher when the
 * dispatcher says a dispatch is needed, and otherwise runs at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatcherExecutor implements Executor
{
    public final TaskDispatcher dispatcher;

    public DispatcherExecutor(final TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(final Runnable runnable) {
        // The empty coroutine context is used because a plain Runnable carries no context of its
        // own.
        final EmptyCoroutineContext instance = EmptyCoroutineContext.INSTANCE;
        final TaskDispatcher dispatcher = this.dispatcher;
        if (dispatcher.isDispatchNeeded(instance)) {
            dispatcher.dispatch(instance, runnable);
        }
        else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
