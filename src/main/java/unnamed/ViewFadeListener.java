/*
 * Animation callbacks that make the host's view visible when a fade starts, and restore full alpha
 * and release the host's animator when it ends.
 */
package unnamed;

import android.view.View;

public final class ViewFadeListener extends FunctionalUtils {
    public final AnimatorHost host;

    public ViewFadeListener(AnimatorHost host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd() {
        host.view.setAlpha(1f);
        host.animator.removeListener2(null);
        host.animator = null;
    }

    @Override
    public final void onAnimationStart() {
        host.view.setVisibility(View.VISIBLE);
        if (host.view.getParent() instanceof View) {
            View parent = (View) host.view.getParent();
            // Asks the parent to reapply window insets now that the view is visible.
            parent.requestApplyInsets();
        }
    }
}
