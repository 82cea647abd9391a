/*
 * Defines a coroutine context element carrying no data; contexts find it through the single static
 * Key instance.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ContextElement extends AbstractCoroutineContextElement {

  public static final ContextKey Key = new ContextKey();

  public static final class ContextKey implements CoroutineContext.Key<ContextElement> {
  }

  public ContextElement() {
    super(Key);
  }
}
