/*
 * When the view draws, posts a task through Util.mainHandler(). The task marks the
 * AppStartTracker's firstDrawn, sets the owner's drawn flag, unregisters this listener and clears
 * the owner's callbacks.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {
    public final DrawOwner owner;
    public final View view;

    public DrawListener(DrawOwner drawOwner, View view) {
        this.owner = drawOwner;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                AppStartTracker tracker = AppStartTracker.getInstance();
                Util.checkMainThread();
                tracker.firstDrawn.set(true);
                DrawListener.this.owner.drawn = true;
                DrawListener.this.view.getViewTreeObserver().removeOnDrawListener(DrawListener.this);
                DrawListener.this.owner.callbacks.clear();
            }
        };
        // The work is posted because Android forbids removing an OnDrawListener from inside
        // onDraw.
        Util.mainHandler().post(runnable);
    }
}
