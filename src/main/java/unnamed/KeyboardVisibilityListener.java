/*
 * Detects the soft keyboard on each global layout pass by comparing the window's visible frame
 * with the root view's height. It calls the callback only when the open or closed state changes.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Last reported state; it starts false, so a first layout with the keyboard closed reports
     * nothing.
     */
    public boolean keyboardVisible;

    public final Activity activity;

    public final VisibilityCallback callback;

    public KeyboardVisibilityListener(Activity activity, VisibilityCallback visibilityCallback) {
        this.activity = activity;
        this.callback = visibilityCallback;
    }

    @Override
    public final void onGlobalLayout() {
        Activity activity = this.activity;
        Rect rect = new Rect();
        View contentView = activity.findViewById(android.R.id.content);
        View rootView = ((ViewGroup) contentView).getRootView();
        rootView.getWindowVisibleDisplayFrame(rect);
        int[] location = new int[2];
        View contentView2 = activity.findViewById(android.R.id.content);
        ((ViewGroup) contentView2).getLocationOnScreen(location);
        View rootView2 = rootView.getRootView();
        int height = rootView2.getHeight();
        // The keyboard is considered open when it hides more than 15% of the screen
        boolean z = (height - rect.height()) - location[1] > height * 0.15d;
        if (z == this.keyboardVisible) {
            return;
        }
        this.keyboardVisible = z;
        this.callback.onVisibilityChanged(z);
    }
}
