/*
 * Callback that calls the fragment's runOnActivityDelayed with null, then asks the view model in
 * the binding's sheetHost to download the XLSX export.
 */
package com.dorleren.hantal.goshopier.ui.collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.CollapsingListBinding;

public final class CollectionsDownloadAction implements Function0<Object> {

    public final CollectionsFragment fragment;

    public CollectionsDownloadAction(CollectionsFragment collectionsFragment) {
        this.fragment = collectionsFragment;
    }

    @Override
    public final Object invoke() {
        CollectionsFragment collectionsFragment = this.fragment;
        collectionsFragment.runOnActivityDelayed(null);
        CollectionsViewModel collectionsCallbackModel = collectionsFragment.getBinding().sheetHost;
        // When sheetHost is null the download is skipped, yet Unit is still returned.
        if (collectionsCallbackModel != null) {
            collectionsCallbackModel.downloadXLSX();
        }
        return Unit.INSTANCE;
    }
}
