/*
 * Bridges task completion to callbacks run on a given Executor, in one of three modes fixed by the
 * constructor used. onComplete never calls the target itself. It hands the result to the executor
 * inside a DispatchRunnable2 tagged with a per-mode code. Mode 1 first drops successful or
 * canceled results and a null listener. In mode 2 the target is a SettableTask, and the success,
 * failure and cancel callbacks forward straight to it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackExecutor implements CompletionListener, OnSuccessListener, OnFailureListener, OnCanceledListener {

    // Selects which constructor built this instance and how onComplete dispatches
    public final int mode;
    
    /**
     * Runs every DispatchRunnable2 created by onComplete.
     */
    public final Executor executor;
    public final Object target;
    /**
     * Mode 1 checks the listener while holding this object's monitor. In mode 2 this field holds
     * the continuation instead of a fresh lock object.
     */
    public final Object lock;

    public CallbackExecutor(Executor executor, ResultHolder target) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = target;
    }

    @Override
    public final void onComplete(TaskResult result) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {}
                
                this.executor.execute(new DispatchRunnable2(this, 4, result, false));
                break;
                
            case 1:
                // Dispatches only when the task neither succeeded nor was canceled
                if (!result.isSuccessful() && !result.isCanceled()) {
                    
                    Object fieldC = this.lock;
                    synchronized (fieldC) {
                        // Nothing to dispatch once the listener is gone
                        if (((OnFailureListener)this.target) == null) {
                            return;
                        }
                    }
                    
                    DispatchRunnable2 d = new DispatchRunnable2(this, 6, result, false);
                    this.executor.execute(d);
                }
                break;

            default:
            {
                // Mode 2 dispatches every result, successful, failed or canceled, with no
                // filtering here.
                DispatchRunnable2 d = new DispatchRunnable2(this, 13, result, false);
                this.executor.execute(d);
            }
                break;
        }
    }

    public CallbackExecutor(Executor executor, OnFailureListener target) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = target;
    }

    /**
     * Leaves no separate lock object, since the lock field is reused for the continuation.
     */
    public CallbackExecutor(Executor executor, Continuation2 lambda, SettableTask target) {
        this.mode = 2;
        this.executor = executor;
        // In this mode the lock field holds the continuation
        this.lock = lambda;
        this.target = target;
    }

    /**
     * This and the next two callbacks require target to be a SettableTask, which the mode 2
     * constructor supplies.
     */
    @Override
    public void onCanceled() {
        ((SettableTask)this.target).setCanceled();
    }

    @Override
    public void onFailure(Exception exception) {
        ((SettableTask)this.target).setException(exception);
    }

    @Override
    public void onSuccess(Object result) {
        ((SettableTask)this.target).setResult(result);
    }
    
}
