/*
 * Base for progress indicator animators of type T. The constructor fills parts with i new ju0.a
 * entries, host is assigned afterwards, and subclasses supply the start, stop, cancel, reset,
 * callback and show hooks.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.material.progressindicator.BaseProgressIndicator$c;

import java.util.ArrayList;

public abstract class ProgressIndicatorAnimator<T extends Animator> {
    public ro1 host;
    public final ArrayList parts = new ArrayList<>();

    public ProgressIndicatorAnimator(int i) {
        for (int i2 = 0; i2 < i; i2++) {
            this.parts.add(new ju0.a());
        }
    }

    /**
     * Passes (time - start) / duration to ig2.c with bounds 0 and 1. For example, time 150, start
     * 100 and duration 200 give 0.25. A duration of 0 produces infinity or NaN before that call.
     */
    public static float fractionInRange(int time, int start, int duration) {
        return ig2.c((float) (time - start) / duration, 0.0f, 1.0f);
    }

    public abstract void cancelAnimations();

    public abstract void resetAnimation();

    public abstract void setCallback(BaseProgressIndicator$c callback);

    public abstract void startAnimation();

    public abstract void stopAnimation();

    public abstract void showIndicator();
}
