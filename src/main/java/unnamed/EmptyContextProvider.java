/*
 * Holds one shared coroutine-context owner whose context is always the library's empty coroutine
 * context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

@SuppressWarnings("all")
public final class EmptyContextProvider implements CoroutineContextOwner{

  public static final EmptyContextProvider INSTANCE=new EmptyContextProvider();

  @Override
  public final CoroutineContext getCoroutineContext(){
    return EmptyCoroutineContext.INSTANCE;
  }

}
