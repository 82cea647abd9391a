/*
 * Executor that runs submitted tasks by posting them to an Android Handler, with an integer mode
 * that selects how a post is made. Mode 0 checks for null and throws RejectedExecutionException
 * when the post is refused, mode 1 posts and ignores the result, and any other mode posts through
 * the handler cast to MainHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
  // 0: post and reject on failure, 1: plain post, otherwise: post on the main-thread handler
  private final int mMode;
  private final Handler mHandler;

  public MainThreadExecutor() {
    // The no-argument constructor picks mode 2, which routes execute to the default branch. That
    // branch can cast safely because mHandler is a MainHandler on the main looper here.
    mMode = 2;
    MainHandler handler = new MainHandler(Looper.getMainLooper());
    Looper.getMainLooper();
    mHandler = handler;
  }

  /**
   * With any mode other than 0 or 1, the handler passed in must be a MainHandler, or execute
   * throws ClassCastException.
   */
  public MainThreadExecutor(Handler handler, int mode) {
    mMode = mode;
    mHandler = handler;
  }

  @Override
  public void execute(Runnable command) {
    switch (mMode) {
      case 0:
        Objects.requireNonNull(command);
        // Handler.post returns false when the looper is quitting. Turning that into an exception
        // lets the caller know the task will never run.
        if (!mHandler.post(command)) {
          throw new RejectedExecutionException(mHandler + " is shutting down");
        }
        return;
      case 1:
        mHandler.post(command);
        return;
      default:
        ((MainHandler) mHandler).post(command);
        return;
    }
  }
}
