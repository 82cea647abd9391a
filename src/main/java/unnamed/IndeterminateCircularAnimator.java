/*
 * Drives an indeterminate circular progress indicator from one repeating 0-to-1 animation lasting
 * 6000 ms times spec.durationScale. Each update of animationFraction recomputes the single
 * segment's rotation, arc end and color from the play time, then invalidates the drawable. A
 * second 500 ms animation of completeEndFraction shrinks the arc, and that change takes effect
 * through the next fraction update. ensureAnimators creates both animators lazily and must run
 * before either field is used. The easing interpolator is resolved from the context, falling back
 * to DEFAULT_INTERPOLATOR.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Property;

import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

import java.util.ArrayList;

public final class IndeterminateCircularAnimator extends ProgressIndicatorAnimator<ObjectAnimator> {
    public static final TypeEvaluator3 DEFAULT_INTERPOLATOR = AnimationDefaults.defaultInterpolator;
    /**
     * Play times in ms at which the segment gets an extra eased 90-degree turn and a color change;
     * four of them fit in one 6000 ms cycle.
     */
    public static final int[] SEGMENT_START_DELAYS = {0, 1500, 3000, 4500};
    /**
     * Arc length bounds as fractions of the circle, shortest first.
     */
    public static final float[] INDICATOR_LENGTH_RANGE = {0.1F, 0.87F};
    public static final Property<IndeterminateCircularAnimator, Float> ANIMATION_FRACTION =
            new Property<IndeterminateCircularAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public final Float get(IndeterminateCircularAnimator animator) {
            return animator.animationFraction;
        }

        @Override
        public final void set(IndeterminateCircularAnimator animator, Float value) {
            // The play time is on an unscaled 0-to-6000 scale whatever durationScale is, because
            // it is derived from the fraction rather than the clock.
            int playtime = (int) ((animator.animationFraction = value) * 6000.0F);
            TimeInterpolator interpolator = animator.interpolator;
            ArrayList segments = animator.otherControllers;
            IndicatorPainter.Segment segment = (IndicatorPainter.Segment) segments.get(0);
            // The base spin is 1080 degrees, three turns per cycle: at play time 1500 the fraction
            // is 0.25 and the base is 270 degrees, with the eased turns at each delay added on
            // top.
            float rotation = animator.animationFraction * 1080.0F;
            int[] delays = SEGMENT_START_DELAYS;
            float extraRotation = 0.0F;
            for (int delay : delays) {
                extraRotation += interpolator.getInterpolation(ProgressIndicatorAnimator.fractionInRange(playtime, delay, 500)) * 90.0F;
            }
            segment.rotationDegrees = rotation + extraRotation;
            // The first term follows play times 0 to 3000 and the second follows 3000 to 6000;
            // their difference, mapped onto INDICATOR_LENGTH_RANGE, sets how far the arc reaches.
            float lengthFraction = interpolator.getInterpolation(ProgressIndicatorAnimator.fractionInRange(playtime, 0, 3000))
                    - interpolator.getInterpolation(ProgressIndicatorAnimator.fractionInRange(playtime, 3000, 3000));
            segment.startFraction = 0.0F;
            float[] range = INDICATOR_LENGTH_RANGE;
            float endFraction = segment.endFraction = MathHelper.lerp(range[0], range[1], lengthFraction);
            float completeEnd = animator.completeEndFraction;
            // While the completion shrink runs, the end is scaled by 1 - completeEnd: at 0.5 an
            // end of 0.6 becomes 0.3, and at 1 the arc vanishes.
            if (completeEnd > 0.0F) {
                segment.endFraction = (1.0F - completeEnd) * endFraction;
            }
            int index = 0;
            while (index < delays.length) {
                // Only the first delay whose 100 ms window holds the play time blends the color,
                // from colors[k] to the next color, with k wrapping around. Example: three colors,
                // offset 0 and delay index 3 blend color 0 into color 1. Outside every window the
                // color is left as it is.
                float colorFraction = ProgressIndicatorAnimator.fractionInRange(playtime, delays[index], 100);
                if (!(colorFraction >= 0.0F) || !(colorFraction <= 1.0F)) {
                    index++;
                    continue;
                }
                int colorIndex = index + animator.indicatorColorIndexOffset;
                int[] colors = animator.spec.indicatorColors;
                int startIndex = colorIndex % colors.length;
                int endIndex = (startIndex + 1) % colors.length;
                int startColor = colors[startIndex];
                int endColor = colors[endIndex];
                float interpolation = interpolator.getInterpolation(colorFraction);
                ((IndicatorPainter.Segment) segments.get(0)).color = ColorBlender.blend(interpolation, startColor, endColor);
                break;
            }
            // Without this redraw, the new geometry would not appear until something else
            // invalidates the drawable.
            animator.baseProgressIndicatorSpec.invalidateSelf();
        }
    };
    public static final Property<IndeterminateCircularAnimator, Float> COMPLETE_END_FRACTION =
            new Property<IndeterminateCircularAnimator, Float>(Float.class, "completeEndFraction") {
        @Override
        public final Float get(IndeterminateCircularAnimator animator) {
            return animator.completeEndFraction;
        }

        @Override
        public final void set(IndeterminateCircularAnimator animator, Float value) {
            // Only stores the value; the arc changes on the next ANIMATION_FRACTION update.
            animator.completeEndFraction = value;
        }
    };
    /**
     * Null until ensureAnimators runs.
     */
    public ObjectAnimator animator;
    public ObjectAnimator completeEndAnimator;
    public float animationFraction;
    public float completeEndFraction;
    /**
     * Added to the delay index when picking colors; hideIndicator and startAnimations reset it to
     * 0.
     */
    public int indicatorColorIndexOffset = 0;
    public AnimationCompleteCallback animationCallback = null;
    public final CircularProgressIndicatorSpec spec;
    public final TimeInterpolator interpolator;

    @Override
    public final void cancelAnimations() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void hideIndicator() {
        // Resets the segment to the first color with no completion shrink, then starts the
        // repeating spin.
        ensureAnimators();
        this.indicatorColorIndexOffset = 0;
        ((IndicatorPainter.Segment) this.otherControllers.get(0)).color = this.spec.indicatorColors[0];
        this.completeEndFraction = 0.0f;
        this.animator.start();
    }

    @Override
    public final void registerAnimationCallback(BaseProgressIndicator.c callback) {
        this.animationCallback = callback;
    }

    @Override
    public final void restartAnimation() {
        Animator completeEndAnimator = this.completeEndAnimator;
        // Starts the completion shrink only if it exists and is not running already; if the
        // drawable is not visible, the spin is cancelled instead.
        if (completeEndAnimator != null && !completeEndAnimator.isRunning()) {
            if (baseProgressIndicatorSpec.isVisible()) {
                this.completeEndAnimator.start();
                return;
            }
            cancelAnimations();
        }
    }

    @Override
    public final void showIndicator() {
        // Only clears the stored callback.
        this.animationCallback = null;
    }

    @Override
    public final void startAnimations() {
        ensureAnimators();
        ObjectAnimator objectAnimator = this.animator;
        IndicatorSpecBase indicatorSpec = this.spec;
        // Re-reads durationScale, so a changed scale takes effect; unlike hideIndicator, this does
        // not start the animator.
        objectAnimator.setDuration((long) (indicatorSpec.durationScale * 6000.0f));
        this.completeEndAnimator.setDuration((long) (indicatorSpec.durationScale * 500.0f));
        this.indicatorColorIndexOffset = 0;
        ((IndicatorPainter.Segment) this.otherControllers.get(0)).color = indicatorSpec.indicatorColors[0];
        this.completeEndFraction = 0.0f;
    }

    public final void ensureAnimators() {
        IndicatorSpecBase indicatorSpec = this.spec;
        if (this.animator == null) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.animator = ofFloat;
            ofFloat.setDuration((long) (indicatorSpec.durationScale * 6000.0f));
            // A null interpolator makes the fraction advance linearly in time; easing is applied
            // to each part by the shared interpolator instead.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the spin repeats until cancelled.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new IndicatorAnimatorListener(this, 1));
        }
        if (this.completeEndAnimator == null) {
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, 0.0f, 1.0f);
            this.completeEndAnimator = ofFloat2;
            ofFloat2.setDuration((long) (indicatorSpec.durationScale * 500.0f));
            this.completeEndAnimator.addListener(new IndicatorEndListener(this, 2));
        }
    }

    public IndeterminateCircularAnimator(Context context, CircularProgressIndicatorSpec circularProgressIndicatorSpec) {
        super(1);
        this.spec = circularProgressIndicatorSpec;
        this.interpolator = MotionResolver.resolveInterpolator(context, MaterialAttrs.motionEasingStandardInterpolator, DEFAULT_INTERPOLATOR);
    }
}
