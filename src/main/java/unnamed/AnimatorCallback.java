/*
 * Routes animation events for several unrelated owners through one AnimatorListenerAdapter, where
 * kind, fixed at construction, decides both how target is cast and what each callback does. On
 * end, kinds 0 and 4 notify lists of DrawableAnimationListener, kind 2 resets its animator and
 * notifies one callback, kind 5 resets and restarts its animator, and kinds 1, 3 and 6 clear a
 * field or the animating flag on their target. Kind 7 alone reacts to a repeat, and kinds 0 and 1
 * alone have their own start branch. A target that does not match its kind throws
 * ClassCastException when a casting branch runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.ArrayList;
import java.util.Iterator;

// kind selects which animation target and reaction this listener handles
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int k = this.kind;
        Object target = this.target;
        switch (k) {
            case 0: {
                CallbackAnimatable animatable = (CallbackAnimatable) target;
                // Loops over a copy of callbacks with its size fixed up front, so a listener that
                // adds or removes callbacks during onEnd neither changes this pass nor causes
                // ConcurrentModificationException.
                ArrayList list = new ArrayList<>(animatable.callbacks);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((DrawableAnimationListener) list.get(i)).onEnd(animatable);
                }
                return;
            }
            case 1: {
                BottomAppBar bar = (BottomAppBar) target;
                int n = BottomAppBar.K0;
                bar.o0 = null;
                return;
            }
            case 2: {
                super.onAnimationEnd(animation);
                IndeterminateCircularAnimator indeterminate = (IndeterminateCircularAnimator) target;
                // The animator is reset before callback.onEnd is told, and a null callback only
                // skips the notification.
                indeterminate.reset();
                DrawableAnimationListener callback = indeterminate.animationCallback;
                if (callback != null) {
                    callback.onEnd(indeterminate.drawable);
                }
                return;
            }
            case 3: {
                AnimatedIndicator indicator = (AnimatedIndicator) target;
                indicator.target.setAnimating(false);
                return;
            }
            case 4: {
                super.onAnimationEnd(animation);
                AnimationSequence sequence = (AnimationSequence) target;
                // finish runs even for a cancelled sequence; only the listener loop is skipped
                // when cancelled is set or listeners is null.
                AnimationSequence.finish(sequence);
                ArrayList arrayList = sequence.listeners;
                if (arrayList != null && !sequence.cancelled) {
                    for (DrawableAnimationListener listener : (ArrayList<DrawableAnimationListener>) arrayList) {
                        listener.onEnd(sequence);
                    }
                    return;
                }
                return;
            }
            case 5: {
                RestartingAnimation restarting = (RestartingAnimation) target;
                // Resetting and then starting the same animator again turns each natural end into
                // a new run.
                restarting.reset();
                restarting.animator.start();
                return;
            }
            case 6:
                ((HideBottomViewOnScrollBehavior) target).B = null;
                return;
            default:
                super.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (this.kind) {
            case 7: {
                super.onAnimationRepeat(animation);
                ColorCycleAnimation cycle = (ColorCycleAnimation) this.target;
                // Wraps the index by the number of values: with 3 values it goes 0, 1, 2, 0. A
                // zero-length values array makes the modulo throw ArithmeticException.
                cycle.cycleIndex = (cycle.cycleIndex + 1) % cycle.config.values.length;
                cycle.changed = true;
                return;
            }
            default:
                super.onAnimationRepeat(animation);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
            {
                CallbackAnimatable animatable = (CallbackAnimatable) this.target;
                Iterator<DrawableAnimationListener> it =
                        new ArrayList<DrawableAnimationListener>(animatable.callbacks).iterator();
                while (it.hasNext()) {
                    ((DrawableAnimationListener) it.next()).onStart(animatable);
                }
                return;
            }
            case 1:
            {
                int n = BottomAppBar.K0;
                return;
            }
            default: {
                super.onAnimationStart(animation);
            }
        }
    }
}
