/*
 * Declares one getter, getCoroutineContext, for implementers to supply their coroutine context.
 */
package unnamed;

public interface CoroutineContextOwner {
    kotlin.coroutines.d getCoroutineContext();
}
