/*
 * Applies a running ValueAnimator's value to one of several unrelated targets, and the action code
 * fixed at construction picks the behavior. Each case casts the stored target to the type it
 * expects, so the code and target given to the constructor must match or the first update throws
 * ClassCastException. Cases 0, 3, 4 and the default read the animated value as a Float. Case 1
 * uses the animator's fraction, and case 2 ignores the value and only refreshes a Lottie drawable.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageButton;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
     public final Object target;
     public final int action;

     public AnimationUpdateListener(Object target, int action) {
          this.action = action;
          this.target = target;
     }

     @Override
     public final void onAnimationUpdate(ValueAnimator animator) {
          int action = this.action;
          Object target = this.target;
          switch (action) {
               case 0: {
                    IconDelegate delegate = (ClearTextIconDelegate) target;
                    // X and Y get the same factor, so the icon keeps its proportions; for example,
                    // 0.5 halves both.
                    float scale = (Float) animator.getAnimatedValue();
                    View iconView = delegate.iconView;
                    iconView.setScaleX(scale);
                    iconView.setScaleY(scale);
                    return;
               }
               case 1: {
                    InterpolatedProgressAnimator progressAnimator = (InterpolatedProgressAnimator) target;
                    // The target's own interpolator maps the raw fraction, so a fraction of 0.5 is
                    // stored as whatever that curve gives at 0.5.
                    progressAnimator.progressHolder.fraction = progressAnimator.interpolator.getInterpolation(progressAnimator.animator.getAnimatedFraction());
                    return;
               }
               case 2: {
                    LottieDrawable drawable = (LottieDrawable) target;
                    AsyncUpdates asyncUpdates = drawable.c0;
                    // A drawable without its own setting falls back to the shared default.
                    if (asyncUpdates == null) {
                         asyncUpdates = LottieConfigHolder.defaultAsyncUpdates;
                    }

                    // With async updates enabled, only an invalidate is requested; otherwise the
                    // composition layer is updated directly with the value from e.c().
                    if (asyncUpdates == AsyncUpdates.ENABLED) {
                         drawable.invalidateSelf();
                         return;
                    }

                    com.airbnb.lottie.model.layer.b compositionLayer = drawable.F;
                    if (compositionLayer != null) {
                         compositionLayer.t(drawable.e.c());
                    }

                    return;
               }
               case 3:
                    ((ProgressTarget) target).setProgress((Float) animator.getAnimatedValue());
                    return;
               case 4: {
                    com.google.android.material.search.e helper = (com.google.android.material.search.e) target;
                    helper.j.setAlpha((Float) animator.getAnimatedValue());
                    View textView = helper.p.getTextView();
                    // This is a cross-fade: field j gets the value and the text view gets its
                    // complement, so 0.25 gives 0.25 and 0.75.
                    textView.setAlpha(1.0F - (Float) animator.getAnimatedValue());
                    return;
               }
               default:
                    ((ImageButton) target).setAlpha((Float) animator.getAnimatedValue());
          }
     }
}
