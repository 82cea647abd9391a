/*
 * Static helper that forwards a requested frame rate to the given view.
 */
package unnamed;

import android.view.View;

public final class ViewFrameRateKt {
    public static final void setFrameRate(View view, float frameRate) {
        view.setRequestedFrameRate(frameRate);
    }
}
