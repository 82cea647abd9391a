/*
 * Static view helpers. collapse and expand animate a view group's height with HeightAnimation or
 * ExpandAnimation while fading its alpha, both over 300 ms. rotateImage turns an ImageView around
 * its center with deceleration and keeps the final angle. collapse returns at once for a GONE
 * view, and expand for a VISIBLE one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public final class ViewAnimationUtils {

    public static void collapse(final ViewGroup $this$collapse) {

        if ($this$collapse.getVisibility() == View.GONE) {

            return;
        }

        // The last measured height is the starting height given to HeightAnimation.
        final int initialHeight = $this$collapse.getMeasuredHeight();
        Animation animation = new HeightAnimation(initialHeight, $this$collapse);

        // Alpha is reset to fully opaque so the 300 ms fade always starts from 1.
        $this$collapse.setAlpha(1);

        $this$collapse.animate().alpha(0).setDuration(300).setListener(new MultiModeAnimatorListener($this$collapse, 0));

        animation.setDuration(300);
        $this$collapse.startAnimation(animation);
    }

    public static void expand(final ViewGroup $this$expand) {

        View parentView;
        Animation expandAnimation;

        // An INVISIBLE view does not return here and is expanded like a GONE one.
        if ($this$expand.getVisibility() == View.VISIBLE) {

            return;
        }

        parentView = (View) $this$expand.getParent();
        // Measures at the parent's exact width with no height limit to get the full natural height
        // before showing the view; for example, a parent 1080 px wide is measured at exactly 1080.
        $this$expand.measure(
                View.MeasureSpec.makeMeasureSpec(parentView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        final int targetHeight = $this$expand.getMeasuredHeight();

        // The view starts 1 px tall, so it appears almost closed when made visible.
        $this$expand.getLayoutParams().height = 1;

        $this$expand.setVisibility(View.VISIBLE);
        $this$expand.setAlpha(0);
        $this$expand.setVisibility(View.VISIBLE);
        // Clearing the listener stops one set by an earlier collapse from firing at the end of
        // this fade-in.
        $this$expand.animate().alpha(1).setDuration(300).setListener(null);
        expandAnimation = new ExpandAnimation(targetHeight, $this$expand);
        expandAnimation.setDuration(300);
        $this$expand.startAnimation(expandAnimation);
    }

    public static final void rotateImage(final ImageView $this$rotateImage, final float fromDegree, final float toDegree) {

        AnimationSet animationSet;
        Animation rotateAnimation;

        // Passing true makes the set's interpolator apply to its children, so the rotation follows
        // the decelerate curve.
        animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new DecelerateInterpolator());
        // Fill-after keeps the image at toDegree once the animation ends, instead of snapping back
        // to fromDegree.
        animationSet.setFillAfter(true);
        animationSet.setFillEnabled(true);
        // A pivot of 0.5 relative to the view on both axes is its center.
        rotateAnimation = new RotateAnimation(
                fromDegree,
                toDegree,
                Animation.RELATIVE_TO_SELF,
                0.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F);

        rotateAnimation.setDuration(300L);
        rotateAnimation.setFillAfter(true);

        animationSet.addAnimation(rotateAnimation);

        $this$rotateImage.startAnimation(animationSet);
    }
}
