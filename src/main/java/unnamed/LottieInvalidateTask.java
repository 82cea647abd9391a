/*
 * Runnable with two modes chosen at construction. Mode 0 asks the drawable's callback to
 * invalidate the drawable. Any other mode, while holding the drawable's semaphore d0, passes e.c()
 * to the composition layer's t. When the static flag i0 and the instance flag b0 are both set, it
 * then posts a mode-0 task to the main thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieDrawable;

import java.util.concurrent.Semaphore;

public final class LottieInvalidateTask implements Runnable {
    public final LottieDrawable drawable;
    public final int mode;

    public LottieInvalidateTask(LottieDrawable mdrawable, int mode) {
        this.mode = mode;

        drawable = mdrawable;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Drawable.Callback callback = drawable.getCallback();
                // Without an attached callback there is nobody to redraw, so the task does
                // nothing.
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                }
                return;
            default:
                LottieDrawable lottieDrawable = drawable;
                Semaphore semaphore = drawable.d0;
                com.airbnb.lottie.model.layer.b compositionLayer = lottieDrawable.F;
                if (compositionLayer == null) {
                    return;
                }
                // The acquired flag keeps release paired with a successful acquire. If the wait is
                // interrupted, nothing is updated and nothing is released.
                boolean acquired = false;
                try {
                    semaphore.acquire();
                    acquired = true;
                    compositionLayer.t(lottieDrawable.e.c());
                    if (LottieDrawable.i0 && lottieDrawable.b0) {
                        // The main-looper Handler and the mode-0 task are created once and stored
                        // on the drawable, then reused by every later run.
                        if (lottieDrawable.e0 == null) {
                            lottieDrawable.e0 = new Handler(Looper.getMainLooper());
                            lottieDrawable.f0 = new LottieInvalidateTask(lottieDrawable, 0);
                        }
                        lottieDrawable.e0.post(lottieDrawable.f0);
                    }
                } catch (InterruptedException e) {
                } finally {
                    if (acquired) {
                        semaphore.release();
                    }
                }
        }
    }
}
