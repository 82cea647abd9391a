/*
 * Reacts to an animation's cancellation by calling end() on the same animator, so a cancel is
 * always followed by an end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndOnCancelListener
extends AnimatorListenerAdapter {
    @Override
    public void onAnimationCancel(Animator animator) {
        animator.end();
    }
}
