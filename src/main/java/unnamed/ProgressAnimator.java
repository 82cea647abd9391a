/*
 * Builds a 350 ms accelerate-decelerate ValueAnimator whose updates go to a ProgressUpdateListener
 * given this instance, so the listener can reach host and the from and to values.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class ProgressAnimator extends AnimatorHolder {
    public ProgressHost host;
    public int fromValue;
    public int toValue;

    public ProgressAnimator(ViewAnimations.Target target) {
        super(target);
    }

    @Override
    public final Animator createAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ProgressUpdateListener(this));
        return valueAnimator;
    }
}
