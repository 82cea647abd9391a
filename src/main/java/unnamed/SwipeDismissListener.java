/*
 * ViewCommand that dismisses a view for a SwipeDismissBehavior by shifting it one width sideways
 * and making it fully transparent, but only if the behavior's w check accepts the view. It returns
 * whether it acted.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissListener implements ViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissListener(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean performDismiss(View view) {
        if (!this.behavior.w(view)) {
            return false;
        }
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean rtl = view.getLayoutDirection() == 1;
        int direction = this.behavior.t;
        // Slide the view out towards the side matching the swipe direction and layout direction
        int offset = direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth();
        view.offsetLeftAndRight(offset);
        view.setAlpha(0.0f);
        return true;
    }
}
