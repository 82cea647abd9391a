/*
 * Owns one animator that the subclass builds in createAnimator. setDuration always stores the
 * value but passes it on only when the animator is a ValueAnimator. start does nothing when the
 * animator is null or already running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public abstract class AnimatorHolder<T extends Animator> {

    public long mDuration = 350L;
    public final AnimationController.Listener mListener;
    public T mAnimator;

    public AnimatorHolder(AnimationController.Listener listener) {
        this.mListener = listener;
        // createAnimator runs inside this constructor, so it runs before any subclass field
        // initializers.
        this.mAnimator = createAnimator();
    }

    public abstract T createAnimator();

    public final void setDuration(long duration) {
        this.mDuration = duration;
        Animator animator = this.mAnimator;
        if (animator instanceof ValueAnimator) {
           mAnimator.setDuration(duration);
        }

    }

    public final void start() {
        if (this.mAnimator != null && !this.mAnimator.isRunning()) {
            this.mAnimator.start();
        }

    }
}
