/*
 * Reports an uncaught coroutine exception, preferring a handler found in the coroutine context
 * under `CoroutineErrorHandler.Key` and otherwise falling back to `ErrorReporter2`. A failure
 * inside that handler is also sent to the fallback.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionHandling
{
  public static final void handleCoroutineException(Throwable paramThrowable, CoroutineContext paramCoroutineContext)
  {
    try
    {
      CoroutineErrorHandler localHandler = paramCoroutineContext.get(CoroutineErrorHandler.Key.INSTANCE);
      if (localHandler != null)
      {
        localHandler.handleException(paramThrowable, paramCoroutineContext);
        return;
      }
    }
    catch (Throwable localThrowable)
    {
      // If the handler rethrew the same exception, it is reported as is. Otherwise the handler's
      // own failure is wrapped, with the original attached as suppressed, so both traces reach the
      // reporter.
      if (paramThrowable != localThrowable)
      {
        RuntimeException localRuntimeException = new RuntimeException("Exception while trying to handle coroutine exception", localThrowable);
        CompletableJobImplKt.addSuppressedException(localRuntimeException, paramThrowable);
        paramThrowable = localRuntimeException;
      }
      ErrorReporter2.handleUncaughtException(paramThrowable, paramCoroutineContext);
      return;
    }
    ErrorReporter2.handleUncaughtException(paramThrowable, paramCoroutineContext);
  }
}
