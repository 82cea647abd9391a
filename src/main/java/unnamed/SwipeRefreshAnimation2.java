/*
 * Animates a SwipeRefreshLayout's progress backwards: each frame sets it to one minus the
 * interpolated time, so time 0.25 gives 0.75, and the run ends at 0.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation2 extends Animation {
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation2(SwipeRefreshLayout swipeRefreshLayout) {
        this.layout = swipeRefreshLayout;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        this.layout.setAnimationProgress(1.0f - f);
    }
}
