/*
 * An animator listener that, on each frame, sets the given rect's right edge to the animator's
 * current Integer value and passes the rect to setClipBounds on searchView.j.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class SearchClipBoundsListener implements ValueAnimator.AnimatorUpdateListener {
	public final Rect clipBounds;
	public final com.google.android.material.search.e searchView;

	public SearchClipBoundsListener(com.google.android.material.search.e searchView, Rect clipBounds) {
		this.searchView = searchView;
		this.clipBounds = clipBounds;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		// The rect is changed in place, so its left, top and bottom stay as the caller set them.
		this.clipBounds.right = (Integer) animator.getAnimatedValue();
		this.searchView.j.setClipBounds(this.clipBounds);
	}
}
