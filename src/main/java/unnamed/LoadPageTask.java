/*
 * Deferred call to bc2.f with a style id, a text and a context, suited to an executor. The weakly
 * held context is preferred, and when it has been collected the strongly held fallback is used
 * instead.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class LoadPageTask implements Callable {
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int styleId;
    public final String text;

    public LoadPageTask(WeakReference weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.fallbackContext = context;
        this.styleId = i;
        this.text = str;
    }

    @Override
    public final Object call() {
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            context = this.fallbackContext;
        }
        return bc2.f(this.styleId, context, this.text);
    }
}
