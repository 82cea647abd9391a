/*
 * Copies a platform BackEvent into a BackEventData with the same progress, touch point and swipe
 * edge. Frame time is read only on SDK 36 and up; older systems get 0.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.window.BackEvent;

public final class BackEventCompatKt {
    @SuppressLint({"WrongConstant"})
    public static final BackEventData toBackEventCompat(BackEvent backEvent) {
        return new BackEventData(
                backEvent.getProgress(),
                backEvent.getTouchX(),
                backEvent.getTouchY(),
                backEvent.getSwipeEdge(),
                Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L);
    }
}
