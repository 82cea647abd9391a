/*
 * Insets listener that adds the window insets to a view's recorded padding and applies the result
 * as relative padding. The bottom always grows, while the top stays as recorded. The padding
 * object passed in is changed in place.
 */
package unnamed;

import android.view.View;

public final class RtlPaddingApplier implements InsetUtils.InsetsListener {

    @Override
    public final WindowInsetValues onApplyInsets(View view, WindowInsetValues insets, InsetUtils.Padding padding) {
        padding.bottom = insets.getBottom() + padding.bottom;
        boolean isRtl = view.getLayoutDirection() == 1;
        int left = insets.getLeft();
        int right = insets.getRight();
        // Start and end follow the layout direction.
        padding.start += isRtl ? right : left;
        padding.end += isRtl ? left : right;

        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }
}
