/*
 * Click handler for a weekly collection item: it shows the clickbait view, navigates with the
 * item's week timestamp and whether it is the list's first week, then hides the clickbait again.
 */
package com.dorleren.hantal.goshopier.ui.collections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.domain.model.WeeklyCollectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ClickbaitVisibility;
import unnamed.CollapsingListBinding;
import unnamed.WeeklyCollectionAdapter;

public final class WeeklyItemHandler implements Function1<Object, Object> {

    public final CollectionsFragment fragment;

    public WeeklyItemHandler(CollectionsFragment collectionsFragment) {
        this.fragment = collectionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WeeklyCollectionItem weekly = (WeeklyCollectionItem) obj;
        CollectionsFragment collectionsFragment = this.fragment;
        // isLoading drops a tap that arrives while one is still being handled; it is set and
        // cleared inside this same call.
        if (!collectionsFragment.isLoading) {
            collectionsFragment.isLoading = true;
            View clickbait = collectionsFragment.getBinding().clickbait;
            clickbait.setVisibility(0);
            RecyclerView.Adapter adapter = collectionsFragment.getBinding().recyclerList.getAdapter();
            Integer week = ((WeeklyCollectionAdapter) adapter).getCurrentList().get(0).getWeekInTimeStamp();
            // True when the tapped week is the first (latest) one in the list
            boolean isFirstWeek = Intrinsics.areEqual(weekly.getWeekInTimeStamp(), week);
            Integer weeklyTimeStamp = weekly.getWeekInTimeStamp();
            // A null timestamp is sent as 0; areEqual treats two nulls as equal, so a null tapped
            // week next to a null first week still gives isFirstWeek true.
            collectionsFragment.navigateTo(new ClickbaitVisibility(weeklyTimeStamp != null ? weeklyTimeStamp.intValue() : 0, isFirstWeek), null);
            collectionsFragment.hideClickbait();
            collectionsFragment.isLoading = false;
        }
        return Unit.INSTANCE;
    }
}
