/*
 * Animator listener bound to the continuation passed in. When the animation ends, it calls
 * B(pj4.a, null) if w() returns true. When the animation is cancelled, it calls n(null) under the
 * same check and logs the cancellation. Start and repeat only null-check the animator, which every
 * callback does through getClass().
 */
package unnamed;

import android.animation.Animator;

public final class SplashAnimationListener implements Animator.AnimatorListener {
    public final kotlinx.coroutines.c continuation;

    public SplashAnimationListener(kotlinx.coroutines.c continuation) {
        this.continuation = continuation;
    }

    @Override
	public void onAnimationCancel(Animator animator) {
        animator.getClass();
        kotlinx.coroutines.c cont = this.continuation;
        if (cont.w()) {
            cont.n(null);
            Logger2.instance.log("SplashFragment.onAnimationCancel");
        }
    }

    @Override
	public void onAnimationEnd(Animator animator) {
        animator.getClass();
        kotlinx.coroutines.c cont = this.continuation;
        if (cont.w()) {
            pj4 unit = pj4.a;
            cont.B(unit, null);
        }
    }

    @Override
	public void onAnimationRepeat(Animator animator) {
        animator.getClass();
    }

    @Override
	public void onAnimationStart(Animator animator) {
        animator.getClass();
    }
}
