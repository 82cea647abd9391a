/*
 * When the animation ends, sets the holder's view X translation to zero. It then asks the holder
 * to apply a zero translation at the stored position, with the stored showing flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationAnimationListener extends AnimatorListenerAdapter {
    public final TranslationHolder mHolder;
    public final boolean mShowing;
    public final int mPosition;

    public TranslationAnimationListener(TranslationHolder setView, boolean showing, int position) {
        super();
        this.mHolder = setView;
        this.mShowing = showing;
        this.mPosition = position;

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        mHolder.view.setTranslationX(0);
        mHolder.applyTranslation(mPosition, 0f, mShowing);
    }
}
