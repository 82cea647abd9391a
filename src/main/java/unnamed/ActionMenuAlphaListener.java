/*
 * Animator update listener that fades two action menu views together. On each frame it reads the
 * animator's Float value, passes it with a two-slot array to al0.d, then applies slot 0 as the
 * first view's alpha and slot 1 as the second's.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

public final class ActionMenuAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final View firstView;

    public final View secondView;

    public final float[] alphas;

    public ActionMenuAlphaListener(ActionMenuView actionMenuView, ActionMenuView actionMenuView2) {
        this.firstView = actionMenuView;
        this.secondView = actionMenuView2;
        // Allocated once and reused on every update rather than created per frame.
        this.alphas = new float[2];
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type makes this cast throw
        // ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float[] fArr = this.alphas;
        // Fills the alpha for each of the two views.
        al0.d(floatValue, fArr);
        View view = this.firstView;
        if (view != null) {
            view.setAlpha(fArr[0]);
        }
        View view2 = this.secondView;
        if (view2 != null) {
            view2.setAlpha(fArr[1]);
        }
    }
}
