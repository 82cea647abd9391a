package com.dorleren.hantal.goshopier.ui.collections;

import com.dorleren.hantal.goshopier.domain.model.BottomSheetResponse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ActionGlobalNotificationDetail;
import unnamed.CollapsingListBinding;

/**
 * Fetches the notification item identified by the response data. The fetched item opens its
 * detail.
 */
public final class NotificationHandler implements Function0<Unit> {

    public final CollectionsFragment fragment;
    public final BottomSheetResponse2 response;

    public NotificationHandler(CollectionsFragment collectionsFragment, BottomSheetResponse2 bottomSheetResponse) {
        this.fragment = collectionsFragment;
        this.response = bottomSheetResponse;
    }

    @Override
    public final Unit invoke() {
        CollectionsFragment collectionsFragment = this.fragment;
        CollectionsViewModel collectionsCallbackModel = collectionsFragment.getBinding().sheetHost;
        // With no sheetHost bound, nothing is fetched and the action simply returns Unit.
        if (collectionsCallbackModel != null) {
            String str = this.response.getData();
            // The request runs in the view model's scope, so it is not tied to the fragment. No
            // notification found opens nothing.
            collectionsCallbackModel.getNotificationItem(str, item -> {
                if (item != null) {
                    collectionsFragment.navigateTo(new ActionGlobalNotificationDetail(item, false), null);
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
