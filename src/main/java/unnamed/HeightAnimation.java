/*
 * Shrinks a view's height from targetHeight toward zero as the animation runs. On the final frame
 * it changes the view's visibility instead of its height.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimation extends Animation {
    public final View view;
    public final int targetHeight;

    public HeightAnimation(int targetHeight, View view) {
        super();
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1.0F) {
            this.view.setVisibility(8);
        } else {
            // For targetHeight 200 at time 0.25 the height is 200 - 50 = 150; requestLayout makes
            // the new height take effect.
            this.view.getLayoutParams().height = this.targetHeight - (int)((float)this.targetHeight * interpolatedTime);
            this.view.requestLayout();
        }

    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
