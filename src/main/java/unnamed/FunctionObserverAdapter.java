/*
 * Forwards each value to the wrapped completion callback and makes two adapters equal when they
 * wrap equal functions.
 */
package unnamed;

import java.util.Objects;

/**
 * Adapts a function callback to a value callback, comparing by the wrapped function.
 */
public final class FunctionObserverAdapter implements ValueCallback2, FunctionAdapter {
  public final CompletionCallback callback;
  
  public FunctionObserverAdapter(final CompletionCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public final void onValue(final Object value) {
    callback.invoke(value);
  }
  
  @Override
  public final boolean equals(final Object obj) {
    // Both interfaces are required, so another adapter type wrapping the same function still
    // counts as equal.
    if ((obj instanceof ValueCallback2) && (obj instanceof FunctionAdapter)) {
      return Objects.equals(getFunctionDelegate(), ((FunctionAdapter)obj).getFunctionDelegate());
    } else {
      return false;
    }
  }
  
  @Override
  public final FunctionBase<?> getFunctionDelegate() {
    return callback;
  }
  
  @Override
  public final int hashCode() {
    // Hashes the same delegate that equals compares, so equal adapters get equal hash codes.
    return getFunctionDelegate().hashCode();
  }
}
