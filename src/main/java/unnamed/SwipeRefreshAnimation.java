/*
 * Drives a SwipeRefreshLayout's progress from an Animation: on each frame, the interpolated time
 * is passed to setAnimationProgress, and the Transformation is left unchanged.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    /**
     * Layout whose progress each frame sets; it is fixed at construction.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        this.swipeRefreshLayout.setAnimationProgress(interpolatedTime);
    }
}
