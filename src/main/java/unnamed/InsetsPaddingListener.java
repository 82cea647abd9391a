/*
 * Adds the selected system-bar insets to a view's relative padding, applies that padding, and
 * hands the same view, insets and padding on to bottomAppBarConfig, returning the insets
 * unchanged. The padding object is changed in place, so its start, end and bottom values keep the
 * added insets, while top stays as passed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar$c;

public final class InsetsPaddingListener implements InsetsUtils.OnApplyInsetsListener {
	public final boolean applyBottom;
	public final boolean applyLeft;
	public final boolean applyRight;
	public final BottomAppBar$c bottomAppBarConfig;

	public InsetsPaddingListener(boolean applyBottom, boolean applyLeft, boolean applyRight, BottomAppBar$c bottomAppBarConfig) {
		this.applyBottom = applyBottom;
		this.applyLeft = applyLeft;
		this.applyRight = applyRight;
		this.bottomAppBarConfig = bottomAppBarConfig;
	}

	@Override
	public final SystemInsets onApplyWindowInsets(View view, SystemInsets insets, InsetsUtils.RelativePadding padding) {
		if (this.applyBottom) {
			padding.bottom += insets.bottomInset();
		}

		boolean isRtl = InsetsUtils.isLayoutRtl(view);

		// Left and right insets swap between start and end padding in RTL layouts
		if (this.applyLeft) {
			// Example: a left inset of 24 goes to start padding in LTR but to end padding in RTL.
			if (isRtl) {
				padding.end += insets.leftInset();
			} else {
				padding.start += insets.leftInset();
			}
		}

		if (this.applyRight) {
			if (isRtl) {
				padding.start += insets.rightInset();
			} else {
				padding.end += insets.rightInset();
			}
		}

		view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
		this.bottomAppBarConfig.c(view, insets, padding);
		return insets;
	}
}
