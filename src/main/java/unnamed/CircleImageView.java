/*
 * Image view that forwards its own animation start and end callbacks to an optional listener, and
 * applies background colours to the paint of a shape background.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class CircleImageView extends ImageView {
    /**
     * Optional; when it is null, the animation callbacks run only the superclass behaviour.
     */
    public Animation.AnimationListener animationListener;
    public int backgroundColor;

    @Override
    public final void onAnimationEnd() {
        Animation.AnimationListener animationListener;
        super.onAnimationEnd();
        // The superclass runs first, then the listener receives the view's current animation.
        if ((animationListener = this.animationListener) != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        Animation.AnimationListener animationListener;
        super.onAnimationStart();
        if ((animationListener = this.animationListener) != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    @Override
    public final void setBackgroundColor(int backgroundColor) {
        // The colour is applied and remembered only when the background is a ShapeDrawable.
        // Otherwise the call does nothing, and the superclass method is not called either.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(backgroundColor);
            this.backgroundColor = backgroundColor;
        }
    }

    public CircleImageView(Context context) { super(context);}
}
