/*
 * Feeds the value of each animation frame into the refresh layout's N0.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmartRefreshLayout refreshLayout;

    public RefreshAnimatorListener(SmartRefreshLayout smartRefreshLayout) {
        this.refreshLayout = smartRefreshLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Casts the animated value to Integer, so the animator must produce ints; any other value
        // type throws ClassCastException.
        this.refreshLayout.N0.b((Integer) valueAnimator.getAnimatedValue(), false);
    }
}
