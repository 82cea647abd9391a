/*
 * Whenever touch exploration turns on or off, reassigns the Compose accessibility delegate's field
 * k from the service list of its g_2 field. The new state flag is ignored.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class TouchExplorationListener2 implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat owner;

    public TouchExplorationListener2(AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat) {
        this.owner = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // The -1 feedback mask asks for enabled services of every feedback type.
        this.owner.k = this.owner.g_2.getEnabledAccessibilityServiceList(-1);
    }
}
