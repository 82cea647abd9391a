/*
 * Pager callback that keeps a ScrollingPagerIndicator in step with a ViewPager2: it tracks whether
 * the pager is idle, forwards clamped offsets, and refreshes the dots while idle.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerIndicatorPageListener
extends ViewPager2.g {
    public boolean isIdle;
    public final ScrollingPagerIndicator indicator;
    public final PagerFragmentState owner;

    public PagerIndicatorPageListener(PagerFragmentState pagerFragmentState, ScrollingPagerIndicator scrollingPagerIndicator) {
        this.owner = pagerFragmentState;
        this.indicator = scrollingPagerIndicator;
        this.isIdle = true;
    }

    @Override
    public final void a(int n) {
        // isIdle is true only for state 0.
        int n2 = n == 0 ? 1 : 0;
        this.isIdle = n2 != 0;
    }

    @Override
    public final void b(float f, int n, int n2) {
        // Clamps the offset into 0..1 before handing it with the position to the indicator.
        float f2 = f < 0.0f ? 0.0f : (f > 1.0f ? 1.0f : f);
        this.indicator.d(n, f2);
    }

    @Override
    public final void c(int n) {
        // While idle, re-reads the dot count from the owner's adapter and the current item from
        // the pager, ignoring the passed value.
        if (this.isIdle) {
            ScrollingPagerIndicator scrollingPagerIndicator = this.indicator;
            n = this.owner.adapter.e();
            scrollingPagerIndicator.setDotCount(n);
            scrollingPagerIndicator.setCurrentPosition(this.owner.viewPager.getCurrentItem());
        }
    }
}
