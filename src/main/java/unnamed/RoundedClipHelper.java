/*
 * Clips a FrameLayout to the inherited clipPath through a view outline. The constructor installs
 * the outline provider, and attachTo switches outline clipping by the isClipped flag.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public final class RoundedClipHelper extends ClipPathHelper {
    public RoundedClipHelper(FrameLayout frameLayout) {
        attachOutline(frameLayout);
    }

    private void attachOutline(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public final void getOutline(View view2, Outline outline) {
                Path path = RoundedClipHelper.this.clipPath;
                // An empty path leaves the outline as it was passed in.
                if (path.isEmpty()) {
                    return;
                }
                outline.setPath(path);
            }
        });
    }

    @Override
    public final void attachTo(FrameLayout frameLayout) {
        // Outline clipping is on only while isClipped is false. In that case invalidateOutline
        // makes the provider read the current path again; otherwise a plain redraw is requested.
        frameLayout.setClipToOutline(!isClipped);
        if (isClipped) {
            frameLayout.invalidate();
        } else {
            frameLayout.invalidateOutline();
        }
    }

    @Override
    public final boolean isReady() {
        return isClipped;
    }
}
