/*
 * Schedules Runnables by posting them as Messages to an Android Handler with zero delay, for an
 * RxJava-style Scheduler. scheduleDirect and HandlerWorker.schedule both wrap the task in
 * ScheduledHandlerRunnable. That wrapper is at once the Message callback and the Disposable
 * returned to the caller. A worker stamps its messages with itself as Message.obj, so one
 * removeCallbacksAndMessages call in dispose drops all its pending work. Once disposed, a worker
 * refuses new tasks.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler which uses a {@link Handler} to execute actions.
 */
public final class HandlerScheduler extends Scheduler {

    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler);
    }

    @Override
    @SuppressLint("NewApi")
    public Disposable scheduleDirect(final Runnable run) {
        if (TimeUnit.NANOSECONDS == null) {
            SharedHelpers.nullPointer("unit == null");
            return null;
        }

        ScheduledHandlerRunnable scheduled = new ScheduledHandlerRunnable(handler, run);

        // The wrapper becomes the Message callback, so the handler runs it on its own looper
        // thread.
        Message message = Message.obtain(handler, scheduled);
        // A delay of 0 queues the task for the looper, which runs it later rather than inline.
        handler.sendMessageDelayed(message, 0);

        return scheduled;
    }

    public static final class HandlerWorker extends Worker {
        public final Handler handler;

        /**
         * volatile so that a dispose on another thread is seen by the checks in schedule.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        @SuppressLint("NewApi")
        public Disposable schedule(final Runnable run, final TimeUnit unit) {
            if (TimeUnit.NANOSECONDS == null) {
                SharedHelpers.nullPointer("unit == null");
                return null;
            }
            // A disposed worker posts nothing and returns the shared empty Disposable.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledHandlerRunnable scheduled =
                    new ScheduledHandlerRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            // This token lets dispose remove all of this worker's pending messages. Tasks from
            // scheduleDirect carry no token and are not affected.
            message.obj = this;

            handler.sendMessageDelayed(message, 0);

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            // The flag is set before the removal, so a schedule that posts after the removal still
            // sees it on its re-check and removes its own task.
            disposed = true;
            handler.removeCallbacksAndMessages(/* token */ this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    public static final class ScheduledHandlerRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;

        /**
         * Only isDisposed reads this flag. run does not check it, so the removal from the handler
         * is what stops a task that has not started.
         */
        public volatile boolean disposed;

        public ScheduledHandlerRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            // Removal only cancels a run that has not begun; a run already in progress completes.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            // Errors thrown by the task go to ErrorPlugins.onError instead of propagating into the
            // handler's looper.
            try {
                runnable.run();
            } catch (Throwable t) {
                ErrorPlugins.onError(t);
            }
        }
    }
}
