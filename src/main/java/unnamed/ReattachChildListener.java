/*
 * When its host view is attached to or detached from a window, inserts the overlay child at index
 * 0 of container, so it is drawn beneath later children, then unregisters itself from that view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ReattachChildListener implements View.OnAttachStateChangeListener {
    public final ViewGroup container;
    public final OverlayContainer.OverlayView child;

    public ReattachChildListener(ViewGroup container, OverlayContainer.OverlayView child) {
        this.container = container;
        this.child = child;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        OverlayContainer.OverlayView overlayView = this.child;
        // addView throws IllegalStateException if the child still has a parent.
        container.addView(overlayView, 0);
        v.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        OverlayContainer.OverlayView overlayView = this.child;
        container.addView(overlayView, 0);
        v.removeOnAttachStateChangeListener(this);
    }
}
