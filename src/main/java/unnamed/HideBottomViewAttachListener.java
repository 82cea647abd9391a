/*
 * Detach listener for a hide-on-scroll behavior: when its view leaves the window, it unregisters
 * the behavior's touch-exploration listener from the accessibility manager and clears the stored
 * reference. Attaching does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class HideBottomViewAttachListener implements View.OnAttachStateChangeListener {

    public final HideBottomViewOnScrollBehavior owner;

    public HideBottomViewAttachListener(HideBottomViewOnScrollBehavior behavior) {
        this.owner = behavior;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = this.owner;

        TouchExplorationListener listener = hideBottomViewOnScrollBehavior.x;
        if (listener != null) {
            AccessibilityManager accessibilityManager = hideBottomViewOnScrollBehavior.w;
            // The reference is cleared only after a removal, so when no accessibility manager is
            // set the listener stays stored on the behavior.
            if (accessibilityManager != null) {
                accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                hideBottomViewOnScrollBehavior.x = null;
            }
        }
    }
}
