/*
 * Animates ViewPager2 pages by position. A page more than one page away is hidden; a page within
 * one page is scaled down to no less than 85%, faded to no less than half alpha, and shifted
 * sideways by the difference between its margins.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 1.0f) {
            // Example: at position 0.1 the scale is 0.9, and alpha is ((0.9 - 0.85) / 0.15) * 0.5
            // + 0.5 ≈ 0.67. From position 0.15 outward the scale stays at 0.85 and alpha at 0.5.
            float scaleFactor = Math.max(0.85f, 1.0f - Math.abs(position));
            float vertMargin = (((float) height) * (1.0f - scaleFactor)) / 2.0f;
            float horzMargin = (((float) width) * (1.0f - scaleFactor)) / 2.0f;
            // The shift takes the opposite sign on each side of position 0.
            view.setTranslationX(position < 0.0f ? horzMargin - (vertMargin / 2.0f) : -horzMargin + (vertMargin / 2.0f));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setAlpha(((scaleFactor - 0.85f) / 0.14999998f) * 0.5f + 0.5f);
        } else {
            view.setAlpha(0.0f);
        }
    }
}
