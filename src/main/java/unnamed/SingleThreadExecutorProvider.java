/*
 * Each get call builds a new single-thread executor wrapped in ExecutorWrapper. InstanceHolder
 * shares one provider, not one executor.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements ValueProvider {
    @Override
    public final Object get() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }

    public static final class InstanceHolder {
        public static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();

    }

}
