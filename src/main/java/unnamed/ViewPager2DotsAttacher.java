/*
 * Connects a dots indicator to a ViewPager2. Method a wraps the pager in a ViewPager2Pager. Method
 * b returns the pager's adapter. Method c passes a new AdapterChangeObserver, which wraps the
 * given callback, to the adapter's u method. Each method first casts its untyped arguments, so
 * arguments of the wrong type fail with ClassCastException.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

public final class ViewPager2DotsAttacher extends com.tbuonomo.viewpagerdotsindicator.attacher.a
{
    @Override
    public final BaseDotsIndicator.a a(final Object pager, final Object pagerAdapter) {
        final ViewPager2 viewPager2 = (ViewPager2)pager;
        final RecyclerView.Adapter adapter = (RecyclerView.Adapter)pagerAdapter;
        // A null pager throws NullPointerException here, before anything is wrapped.
        viewPager2.getClass();
        return new ViewPager2Pager(viewPager2);
    }

    @Override
    public final Object b(final Object pager) {
        final ViewPager2 viewPager2 = (ViewPager2)pager;
        viewPager2.getClass();
        return viewPager2.getAdapter();
    }

    @Override
    public final void c(final Object pager, final Object pagerAdapter, final Callback0 onChanged) {
        final ViewPager2 viewPager2 = (ViewPager2)pager;
        final RecyclerView.Adapter adapter = (RecyclerView.Adapter)pagerAdapter;
        viewPager2.getClass();
        adapter.u(new AdapterChangeObserver(onChanged));
    }
}
