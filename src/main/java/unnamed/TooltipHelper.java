package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

/**
 * Sets a tooltip on a view in the same way on all API levels.
 */
public final class TooltipHelper {

	/**
	 * Null or empty text removes the tooltip. From API 26 the platform method is used directly.
	 */
	public static void setTooltip(View view, CharSequence tooltipText) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Api26Tooltip.setTooltipText(view, tooltipText);
			return;
		}
		// Before API 26 the tooltip is emulated through long-click and hover listeners.
		qd4 scheduled = qd4.A;
		if (scheduled != null && scheduled.c == view) {
			qd4.b(null);
		}
		if (TextUtils.isEmpty(tooltipText)) {
			qd4 current = qd4.B;
			if (current != null && current.c == view) {
				current.a();
			}
			// Clearing also drops the long-click and hover listeners, so the view stops reacting
			// to those gestures.
			view.setOnLongClickListener(null);
			view.setLongClickable(false);
			view.setOnHoverListener(null);
			return;
		}
		new qd4(view, tooltipText);
	}

	public static final class Api26Tooltip {

		public static void setTooltipText(View view, CharSequence tooltipText) {
			view.setTooltipText(tooltipText);
		}
	}
}
