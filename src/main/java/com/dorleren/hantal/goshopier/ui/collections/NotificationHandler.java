package com.dorleren.hantal.goshopier.ui.collections;

import com.dorleren.hantal.goshopier.domain.model.BottomSheetResponse2;

import unnamed.BundleFactory;
import unnamed.CollapsingListBinding;
import unnamed.CollectionsCallback;
import unnamed.CollectionsFragmentLambda;
import unnamed.Function0;
import unnamed.NetworkFetcher;
import unnamed.Unit;

/**
 * Fetches the notification item identified by the response data. The fragment's lambda receives
 * the result.
 */
public final class NotificationHandler implements Function0 {

    public final CollectionsFragment fragment;
    public final BottomSheetResponse2 response;

    public NotificationHandler(CollectionsFragment collectionsFragment, BottomSheetResponse2 bottomSheetResponse) {
        this.fragment = collectionsFragment;
        this.response = bottomSheetResponse;
    }

    @Override
    public final Object invoke() {
        CollectionsFragment collectionsFragment = this.fragment;
        CollectionsCallback collectionsCallbackModel = ((CollapsingListBinding) collectionsFragment.getBinding()).sheetHost;
        // With no sheetHost bound, nothing is fetched and the action simply returns Unit.
        if (collectionsCallbackModel != null) {
            String str = this.response.getData();
            CollectionsFragmentLambda callback = new CollectionsFragmentLambda(collectionsFragment, 0);
            // The request runs in the scope taken from the view model, so it is not tied to the
            // fragment.
            BundleFactory.launch(NetworkFetcher.viewModelScope(collectionsCallbackModel), null, null, new CollectionsViewModel$getNotificationItem$1(collectionsCallbackModel, str, callback, null), 3);
        }
        return Unit.INSTANCE;
    }
}
