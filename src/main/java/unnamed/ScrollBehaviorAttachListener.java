/*
 * Reacts to window attachment changes on behalf of a HideViewOnScrollBehavior. Attaching does
 * nothing. Detaching unregisters the listener held in the behavior's s field from the
 * AccessibilityManager in its e field.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class ScrollBehaviorAttachListener implements View.OnAttachStateChangeListener {

    public final HideViewOnScrollBehavior behavior;

    public ScrollBehaviorAttachListener(HideViewOnScrollBehavior behavior) { this.behavior = behavior; }

    @Override
    public final void onViewAttachedToWindow(View view) { }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        HideViewOnScrollBehavior behavior = this.behavior;
        AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = behavior.s;
        // Nothing is removed unless both the listener and the manager are set; otherwise s keeps
        // its value.
        if (touchExplorationStateChangeListener != null) {
            AccessibilityManager accessibilityManager = behavior.e;
            if (accessibilityManager != null) {
                accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                // Clearing s means a second detach skips the removal.
                behavior.s = null;
            }
        }
    }

}
