/*
 * Bridges task completion to an executor and a completion source. onComplete posts a runnable to
 * the executor: ListenerRunnable when mode is 0, ResultRunnable for any other mode. Cancel,
 * failure and success calls are forwarded straight to completionSource's t, s and q.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ResultDispatcher implements CompletionListener, nv2, dv2, wu2 {

    public final CallbackHandler listener;
    public final Executor executor;
    public final hu5 completionSource;
    // selects which runnable handles a completed task
    public final int mode;

    public ResultDispatcher(Executor executor, CallbackHandler listener, hu5 completionSource, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.listener = listener;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(TaskResult task) {
        // Any mode other than 0, including negative values, takes the default branch.
        switch (mode) {
            case 0:
                executor.execute(new ListenerRunnable(this, 5, task, false));
                return;
            default:
                executor.execute(new ResultRunnable(this, 1, task, false));
                return;
        }
    }

    @Override
    public void onCanceled() {
        completionSource.t();
    }

    @Override
    public void onFailure(Exception e) {
        completionSource.s(e);
    }

    @Override
    public void onSuccess(Object result) {
        completionSource.q(result);
    }
}
