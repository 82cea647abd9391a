/*
 * Runs callable on the current thread and posts its result to handler as a ResultPoster for
 * consumer; if call throws, null is posted instead.
 */
package unnamed;

import android.os.Handler;

public final class CallbackRunner<T> implements Runnable {
    public FontLoadCallable callable;
    public Consumer2 consumer;
    public Handler handler;

    @Override
    public final void run() {
        Object obj = null;
        try {
            obj = this.callable.call();
        } catch (Exception ignored) {
        }
        this.handler.post(new ResultPoster(this.consumer, obj));
    }
}
