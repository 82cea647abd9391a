/*
 * Holds the DiffUtil callback that a list adapter uses to compare bottom pager items when it
 * computes updates.
 */
package com.dorleren.hantal.goshopier.ui.dashboard.bottomPager;

import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.domain.model.BottomPagerItem;

public final class BottomPagerDiff {
    /**
     * Both checks use equals, so any change in a field that equals compares makes DiffUtil treat
     * the item as a new one, removed and inserted rather than updated in place.
     */
    public static final DiffUtil.ItemCallback<BottomPagerItem> diffCallback = new DiffUtil.ItemCallback<BottomPagerItem>() {
        @Override
        public final boolean areContentsTheSame(BottomPagerItem bottomPagerItem, BottomPagerItem bottomPagerItem2) {
            return bottomPagerItem.equals(bottomPagerItem2);
        }

        @Override
        public final boolean areItemsTheSame(BottomPagerItem bottomPagerItem, BottomPagerItem bottomPagerItem2) {
            return bottomPagerItem.equals(bottomPagerItem2);
        }
    };
}
