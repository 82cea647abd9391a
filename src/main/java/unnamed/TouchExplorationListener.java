/*
 * Reacts to touch exploration changes by switching the accessibility importance of the root view
 * held in the shared SelectionState.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final SelectionState selectionState;

    public TouchExplorationListener(SelectionState selectionState) {
        this.selectionState = selectionState;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        SelectionState selectionState = this.selectionState;
        TextView textView = selectionState.textView;
        // Does nothing while the state holds no text view.
        if (textView != null) {
            // Only a non-editable field hides the view from accessibility while exploring by touch
            if (textView.getInputType() == 0) {
                // Turning exploration on sets importance to 2, which means no, and turning it off
                // sets 1, which means yes.
                selectionState.rootView.setImportantForAccessibility(z ? 2 : 1);
            }
        }
    }
}
