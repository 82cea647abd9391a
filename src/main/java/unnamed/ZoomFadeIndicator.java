/*
 * Tab indicator animation that does not slide. The indicator takes the bounds of the start or end
 * tab, split at a fraction of 0.5. The drawable's alpha comes from the fraction through two
 * interpolation ranges split at the same point.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class ZoomFadeIndicator extends com.google.android.material.tabs.a {
    @Override // com.google.android.material.tabs.a
    public final void b(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        View view3;
        // Below halfway the start tab's bounds are used; from halfway on, the end tab's bounds are
        // used.
        if (f < 0.5f) {
            view3 = view;
        } else {
            view3 = view2;
        }
        RectF indicatorBounds = com.google.android.material.tabs.a.a(tabLayout, view3);
        // The first half passes 1 to 0 over the range 0 to 0.5, and the second half passes 0 to 1
        // over the range 0.5 to 1.
        if (f < 0.5f) {
            f = EasingInterpolators.interpolate(1.0f, 0.0f, 0.0f, 0.5f, f);
        } else {
            f = EasingInterpolators.interpolate(0.0f, 1.0f, 0.5f, 1.0f, f);
        }
        // Only the horizontal bounds change; top and bottom keep the drawable's current values.
        drawable.setBounds((int) indicatorBounds.left, drawable.getBounds().top, (int) indicatorBounds.right, drawable.getBounds().bottom);
        // The interpolated value is scaled to the 0–255 alpha range and truncated.
        drawable.setAlpha((int) (f * 255.0f));
    }
}
