/*
 * Stand-in for the PageIndicatorView library's com.rd.PageIndicatorView (the library is not served
 * here). The app only places it under its image ViewPager and shows or hides it; like the library
 * with its piv_viewPager setting, it follows that pager (a ViewPager beside it in the same parent,
 * or one given to setViewPager): it draws one dot per page, the selected page's dot highlighted.
 */
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Dot radius, spacing and colours are fixed here. Attributes from XML reach only the View
 * constructor, so piv_ settings such as radius or selected colour are ignored, and a new selection
 * jumps without the library's animation.
 */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() { updateFromPager(); }
    };
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) { setSelection(position); }
    };
    private final ViewPager.OnAdapterChangeListener adapterListener = (pager, oldAdapter, newAdapter) -> updateFromPager();

    public PageIndicatorView(Context context) { this(context, null); }

    public PageIndicatorView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Follows the pager: its adapter's page count and its selected page. */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterListener);
        }
        updateFromPager();
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) selection = Math.max(0, this.count - 1);
        requestLayout();
        invalidate();
    }

    public int getCount() { return count; }

    public void setSelection(int position) {
        selection = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    public int getSelection() { return selection; }

    private void updateFromPager() {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (adapter != observedAdapter) {
            if (observedAdapter != null) observedAdapter.unregisterDataSetObserver(adapterObserver);
            if (adapter != null) adapter.registerDataSetObserver(adapterObserver);
            observedAdapter = adapter;
        }
        setCount(adapter != null ? adapter.getCount() : 0);
        if (viewPager != null) setSelection(viewPager.getCurrentItem());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) return;
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ViewPager) {
                    setViewPager((ViewPager) group.getChildAt(i));
                    return;
                }
            }
        }
    }

    private float dotRadius() { return 4f * getResources().getDisplayMetrics().density; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = dotRadius();
        int width = (int) Math.ceil(count * 2 * r + Math.max(0, count - 1) * 2 * r) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * r) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) return;
        float r = dotRadius();
        float total = count * 2 * r + (count - 1) * 2 * r;
        float x = (getWidth() - total) / 2f + r;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.parseColor("#4A3AFF") : Color.parseColor("#C8C8D0"));
            canvas.drawCircle(x, y, r, paint);
            x += 4 * r;
        }
    }
}
