/*
 * Moves a tab indicator between two tabs with eased edges: for offset f from 0 to 1, the edge on
 * the side of the target tab moves by sin(fπ/2) and the other edge by 1−cos(fπ/2). The indicator
 * first stretches toward the new tab and then its back edge catches up; top and bottom stay as
 * they are.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import unnamed.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class EasedTabIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        float leftFraction;
        float rightFraction;
        RectF startBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view);
        RectF endBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view2);
        if (startBounds.left < endBounds.left) {
            // Moving right at f = 0.5, the left edge is 1 − cos(π/4) ≈ 0.29 of the way and the
            // right edge sin(π/4) ≈ 0.71; both reach 1 at f = 1.
            leftFraction = (float)(1.0D - Math.cos((double)(f * 3.141592653589793D / 2.0D)));
            rightFraction = (float) Math.sin((double) (f * 3.141592653589793D / 2.0D));
        } else {
            leftFraction = (float) Math.sin((double) (f * 3.141592653589793D / 2.0D));
            rightFraction = (float)(1.0D - Math.cos((double)(f * 3.141592653589793D / 2.0D)));
        }

        drawable.setBounds(EasingInterpolators.lerp(leftFraction, (int)startBounds.left, (int)endBounds.left), drawable.getBounds().top, EasingInterpolators.lerp(rightFraction, (int)startBounds.right, (int)endBounds.right), drawable.getBounds().bottom
                );
    }
}
