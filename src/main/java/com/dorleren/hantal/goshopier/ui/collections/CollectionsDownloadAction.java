package com.dorleren.hantal.goshopier.ui.collections;

import com.dorleren.hantal.goshopier.core.BaseFragment;

import unnamed.BundleFactory;
import unnamed.CollapsingListBinding;
import unnamed.CollectionsCallback;
import unnamed.Function0;
import unnamed.NetworkFetcher;
import unnamed.Unit;

/**
 * Action that starts the XLSX download through the view model bound as sheetHost.
 */
public final class CollectionsDownloadAction implements Function0 {

    public final CollectionsFragment fragment;

    public CollectionsDownloadAction(CollectionsFragment collectionsFragment) {
        this.fragment = collectionsFragment;
    }

    @Override
    public final Object invoke() {
        CollectionsFragment collectionsFragment = this.fragment;
        BaseFragment.runOnActivityDelayed$default(collectionsFragment, null, 3);
        CollectionsCallback collectionsCallbackModel = ((CollapsingListBinding) collectionsFragment.getBinding()).sheetHost;
        // With no sheetHost bound, no download starts, but the action still returns Unit.
        if (collectionsCallbackModel != null) {
            // The download runs in the scope taken from the view model, not in a fragment scope.
            BundleFactory.launch(NetworkFetcher.viewModelScope(collectionsCallbackModel), null, null, new CollectionsViewModel$downloadXLSX$1(collectionsCallbackModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
