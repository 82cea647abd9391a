/*
 * Builds a 350 ms ValueAnimator that interpolates two ARGB colors, one forward and one reversed,
 * and hands each frame to the listener as a PointPair. createColorHolder supplies the two named
 * property holders, and seekTo moves the animator to a fraction of its duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ColorAnimatorFactory extends AnimatorHolder<ValueAnimator> {
    public int startColor;
    public int endColor;
    /**
     * One PointPair is reused on every frame, so a listener that keeps it sees it overwritten at
     * the next update.
     */
    public final PointPair colorState = new PointPair();

    public ColorAnimatorFactory(ColorListener colorListener) {
        super(colorListener);
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator2) {
                // Both named properties are unboxed on every frame, so the animator needs the
                // holders from createColorHolder(false) and createColorHolder(true) before it
                // runs.
                int color = (Integer) valueAnimator2.getAnimatedValue("ANIMATION_COLOR");
                int colorReverse = (Integer) valueAnimator2.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                ColorAnimatorFactory colorAnimatorFactory = ColorAnimatorFactory.this;
                PointPair pointPair = colorAnimatorFactory.colorState;
                pointPair.first = color;
                pointPair.second = colorReverse;
                ValueController.UpdateListener listener = colorAnimatorFactory.mListener;
                if (listener != null) {
                    ((ColorListener) listener).onValueUpdated(pointPair);
                }
            }
        });
        return valueAnimator;
    }

    public final PropertyValuesHolder createColorHolder(boolean z) {
        // With z true the reversed property runs from endColor to startColor, and with z false the
        // plain one runs from startColor to endColor; the colors are read at call time.
        int i = z ? this.endColor : this.startColor;
        int i2 = z ? this.startColor : this.endColor;
        String str = z ? "ANIMATION_COLOR_REVERSE" : "ANIMATION_COLOR";
        PropertyValuesHolder propertyValuesHolderOfInt = PropertyValuesHolder.ofInt(str, i, i2);
        propertyValuesHolderOfInt.setEvaluator(new ArgbEvaluator());
        return propertyValuesHolderOfInt;
    }

    public final AnimatorHolder seekTo(float fraction) {
        Animator animator = this.animator;
        if (animator != null) {
            // For example, fraction 0.5 with a duration of 350 gives a play time of 175 ms.
            long playTime = (long) (fraction * this.duration);
            // Seeking is skipped while the animator has no property holders.
            if (((ValueAnimator) animator).getValues() != null && this.animator.getValues().length > 0) {
                this.animator.setCurrentPlayTime(playTime);
            }
        }
        return this;
    }
}
