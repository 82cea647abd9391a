/*
 * Process-wide singleton that posts runnables to the main thread through a handler created on
 * first use.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadDispatcher2 extends AbstractValueWriter {
  public static volatile MainThreadDispatcher2 instance;
  public static final ForwardingExecutor FORWARDING_EXECUTOR = new ForwardingExecutor();
  public final HandlerHolder handler;

  public MainThreadDispatcher2() {
    super(0);
    handler = new HandlerHolder();
  }

  public static MainThreadDispatcher2 getInstance() {
    if (instance != null) {
      return instance;
    }

    // Double-checked locking: the volatile field lets later callers skip the lock, and the second
    // check stops two threads from each creating an instance.
    synchronized (MainThreadDispatcher2.class) {
      if (instance == null) {
        instance = new MainThreadDispatcher2();
      }
    }
    return instance;
  }

  public final void postToMain(Runnable runnable) {
    HandlerHolder handlerHolder = handler;
    // The main-looper handler is built lazily under the holder's lock with the same double check,
    // so it is created once.
    if (handlerHolder.mainHandler == null) {
      Object lock = handlerHolder.lock;
      synchronized (lock) {
        if (handlerHolder.mainHandler == null) {
          handlerHolder.mainHandler = HandlerHolder.createHandler(Looper.getMainLooper());
        }
      }
    }
    handlerHolder.mainHandler.post(runnable);
  }
}
