/*
 * A CoordinatorLayout that also acts as a nested-scrolling child, so the scrolls and flings it
 * receives from its own descendants are handled by its CoordinatorLayout behaviours and then
 * passed on to its own nested-scrolling parent. All child-side calls go through one
 * NestedScrollingChildHelper and always use type 0 (ViewCompat.TYPE_TOUCH). Each parent-side
 * callback first calls the matching CoordinatorLayout method. It then calls the matching dispatch
 * or start/stop method, so the outer parent sees the same scroll after this layout has reacted to
 * it.
 */
package com.dorleren.hantal.goshopier.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;


public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild
{
    /**
     * Tracks the enabled flag and the current outer parent, which every dispatch method below
     * depends on.
     */
    public final NestedScrollingChildHelper nestedScrollHelper = new NestedScrollingChildHelper(this);

    public NestedCoordinatorLayout(Context context)
    {
        super(context);
        // The helper starts disabled, and while disabled its dispatch methods forward nothing, so
        // each constructor turns it on.
        setNestedScrollingEnabled(true);
    }

    public NestedCoordinatorLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed)
    {
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY)
    {
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow)
    {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow)
    {
        return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0);
    }

    @Override
    public final boolean hasNestedScrollingParent()
    {
        return nestedScrollHelper.hasNestedScrollingParent(0);
    }

    @Override
    public final boolean isNestedScrollingEnabled()
    {
        return nestedScrollHelper.isNestedScrollingEnabled();
    }

    @Override
    public final boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed)
    {
        // The CoordinatorLayout result is discarded, and the return value reports only whether the
        // outer parent consumed the fling.
        super.onNestedFling(target, velocityX, velocityY, consumed);

        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY)
    {
        boolean superDispatched = super.onNestedPreFling(target, velocityX, velocityY);

        // The helper call sits on the left of the ||, so the outer parent is always offered the
        // pre-fling, even when the behaviours already consumed it.
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY) || superDispatched;
    }

    @Override
    public final void onNestedPreScroll(@NonNull View target, int dx, int dy, int[] consumed)
    {
        // The behaviours and the outer parent each fill their own consumed pair, and both receive
        // the full dx and dy. The pairs are then summed. For example, if the behaviours take dy 10
        // and the parent takes 5, consumed[1] becomes 15.
        int[][] consumedBoth = new int[2][2];

        onNestedPreScroll(target, dx, dy, consumedBoth[0], ViewCompat.TYPE_TOUCH);
        dispatchNestedPreScroll(dx, dy, consumedBoth[1], null);

        consumed[0] = consumedBoth[0][0] + consumedBoth[1][0];
        consumed[1] = consumedBoth[0][1] + consumedBoth[1][1];
    }

    @Override
    public final void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed)
    {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH);
        // The outer parent receives the same consumed and unconsumed amounts passed in here, not
        // what the behaviours took.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public final boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes)
    {
        // The behaviours are asked first. startNestedScroll still always runs, so this layout
        // accepts the scroll if either its behaviours or an outer parent do.
        boolean superDispatched = onStartNestedScroll(child, target, nestedScrollAxes, 0);

        return startNestedScroll(nestedScrollAxes) || superDispatched;
    }

    @Override
    public final void onStopNestedScroll(@NonNull View target)
    {
        onStopNestedScroll(target, 0);
        // Ends the outer nested scroll only after the behaviours have been told that the child
        // stopped.
        stopNestedScroll();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled)
    {
        nestedScrollHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public final boolean startNestedScroll(int axes)
    {
        return nestedScrollHelper.startNestedScroll(axes, 0);
    }

    @Override
    public final void stopNestedScroll()
    {
        nestedScrollHelper.stopNestedScroll(0);
    }
}
