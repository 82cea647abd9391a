/*
 * Executor that runs each task by posting it to an Android Handler. The no-argument constructor
 * targets the main looper and ignores whether the post succeeded. The constructor that takes a
 * Handler makes execute reject null tasks and throw RejectedExecutionException when the post
 * returns false.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    /**
     * 0 for the main-looper executor and 1 for a supplied handler; it selects the branch in
     * execute.
     */
    public final int mode;
    public final Handler handler;

    public HandlerExecutor() {
        this.mode = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                this.handler.post(runnable);
                return;
            default:
                Objects.requireNonNull(runnable);
                if (!this.handler.post(runnable)) {
                    throw new RejectedExecutionException(this.handler + " is shutting down");
                }
                return;
        }
    }

    public HandlerExecutor(Handler handler) {
        this.mode = 1;
        this.handler = handler;
    }
}
