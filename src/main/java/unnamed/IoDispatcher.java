/*
 * Sends every dispatched block to the shared scheduler and returns itself as any parallelism view
 * at or above the maximum pool size.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends TaskDispatcher{
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // Passes the two flags as true and false to the scheduler.
        DispatcherHolder.instance.scheduler.dispatch(block, true, false);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int i) {
        DispatcherUtils.checkParallelism(i);
        // Below the maximum pool size a limited view comes from the superclass. Invalid values are
        // rejected first by the parallelism check.
        return i >= MaxParallelism.maxPoolSize ? this : super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
