/*
 * Shared, stateless continuation whose context is the empty coroutine context and whose resumeWith
 * ignores whatever result it receives, success or failure.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements ContinuationCallback<Object> {
    public static final EmptyContinuation INSTANCE;
    public static final EmptyCoroutineContext emptyContext;

    static{
        INSTANCE = new EmptyContinuation();
        emptyContext = EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public CoroutineContext getContext(){
        return emptyContext;
    }

    @Override
    public void resumeWith(Object result){

    }
}
