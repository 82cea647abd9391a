/*
 * Animates an indicator by moving the edges of a range value and reporting each step to a
 * listener. createValueAnimator builds integer animators that write the animated value into the
 * start or the end of a given RangeValue on every frame, chosen by expanding and a reverse flag.
 * createAnimator supplies an eased AnimatorSet, and setProgress seeks its children by hand.
 * createInsetBounds derives a box around centerX and centerY.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class InsetAnimator extends AnimatorHolder {
    public int centerX;
    public int centerY;
    public int inset;
    /**
     * Read on every animation frame, so changing it mid-animation changes which edge later frames
     * move.
     */
    public boolean expanding;
    public final RangeValue range = new RangeValue();

    public final class Bounds {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public Bounds(int i, int i2, int i3, int i4) {
            this.left = i;
            this.top = i2;
            this.right = i3;
            this.bottom = i4;
        }
    }

    public InsetAnimator(IndicatorAnimationListener listener) {
        super(listener);
    }

    @Override
    public final Animator createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    /**
     * Example with centerX 10, centerY 20 and inset 5: true gives (15, 25, 5, 15) and false gives
     * (5, 15, 15, 25), so the flag swaps the side of the center each edge lands on.
     */
    public final Bounds createInsetBounds(boolean z) {
        int i = this.centerX;
        int i2 = this.inset;
        int i3 = z ? i + i2 : i - i2;
        int i4 = this.centerY;
        int i5 = z ? i4 + i2 : i4 - i2;
        int i6 = z ? i - i2 : i + i2;
        int i7 = z ? i4 - i2 : i4 + i2;
        return new Bounds(i3, i5, i6, i7);
    }

    /**
     * Animates from i to i2 over j milliseconds; the listener changes the caller's rangeValue in
     * place, so all animators built with one instance share it.
     */
    public final ValueAnimator createValueAnimator(int i, int i2, long j, final boolean isReverse, final RangeValue rangeValue) {
        ValueAnimator ofInt = ValueAnimator.ofInt(i, i2);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        ofInt.setDuration(j);
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                InsetAnimator insetAnimator = InsetAnimator.this;
                boolean z2 = insetAnimator.expanding;
                RangeValue value = rangeValue;
                boolean z3 = isReverse;
                // Which edge moves depends on both the direction and whether the animation is reversed
                if (z2) {
                    if (!z3) {
                        value.endIndex = intValue;
                    } else {
                        value.startIndex = intValue;
                    }
                } else if (!z3) {
                    value.startIndex = intValue;
                } else {
                    value.endIndex = intValue;
                }
                // Without a listener the range is still updated, just not reported.
                AnimationController.UpdateListener listener = insetAnimator.mListener;
                if (listener != null) {
                    ((IndicatorAnimationListener) listener).onValueUpdated(value);
                }
            }
        });
        return ofInt;
    }

    /**
     * Seeks the set to fraction f of animationDuration by filling the children in order, each with
     * the lesser of the time left and its own duration. Example: duration 300, f 0.5 and two
     * children of 100 ms set the first to 100 and the second to 50. The animator must be an
     * AnimatorSet of ValueAnimators; before one exists, this does nothing.
     */
    public InsetAnimator setProgress(float f) {
        Animator animator = this.mAnimator;
        if (animator != null) {
            long j = (long) (f * this.animationDuration);
            for (Animator animator2 : ((AnimatorSet) animator).getChildAnimations()) {
                ValueAnimator valueAnimator = (ValueAnimator) animator2;
                long duration = valueAnimator.getDuration();
                if (j <= duration) {
                    duration = j;
                }
                valueAnimator.setCurrentPlayTime(duration);
                j -= duration;
            }
        }
        return this;
    }
}
