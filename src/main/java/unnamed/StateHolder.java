/*
 * A process-wide atomic holder of the current StateProvider, starting as
 * StateProvider.Default.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
    public static final AtomicReference<StateProvider> STATE = new AtomicReference<StateProvider>(StateProvider.Default.INSTANCE);

}
