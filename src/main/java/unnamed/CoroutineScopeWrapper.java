/*
 * Wraps a fixed coroutine context so it can serve as a context owner. It returns the same context
 * it was built with and names it in toString, for example "CoroutineScope(coroutineContext=...)".
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeWrapper implements CoroutineContextOwner {

    public final CoroutineContext context;

    public CoroutineScopeWrapper(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
