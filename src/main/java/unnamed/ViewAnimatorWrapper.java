package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Forwards animation calls to a view's ViewPropertyAnimator through a weak reference, so the
 * wrapper does not keep the view alive. Each method does nothing once the view is collected. Since
 * animate() returns the same animator for a view, a duration and listener set here apply to the
 * alpha and translationY animations started on that view.
 */
public final class ViewAnimatorWrapper {
    public final WeakReference<View> viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void setAlpha(float alpha) {
        View it = (View) this.viewRef.get();
        if (it != null) it.animate().alpha(alpha);
    }

    public final void cancelAnimation() {
        View it = (View) this.viewRef.get();
        if (it != null) it.animate().cancel();
    }

    public final void setDuration2(long duration) {
        View it = (View) this.viewRef.get();
        if (it != null) it.animate().setDuration(duration);
    }

    public final void setListener2(ShowHideListener listener) {
        View it = (View) this.viewRef.get();
        if (it != null) {
            if (listener != null) {
                // A non-null listener is wrapped together with the view, and null clears any
                // listener.
                it.animate().setListener(new MultiModeAnimatorListener(listener, it));
            } else {
                it.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float y) {
        View it = (View) this.viewRef.get();
        if (it != null) it.animate().translationY(y);
    }
}
