/*
 * Mutable holder for a view pager, its adapter, its page callbacks and a pager state, all null
 * until assigned; the superclass constructor receives 0.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerFragmentState extends AbstractValueWriter {
    public RecyclerView.Adapter adapter;
    public PagerIndicatorPageListener pageCallbacks;
    public PagerState state;
    public ViewPager2 viewPager;

    public PagerFragmentState() {
        super(0);
    }
}
