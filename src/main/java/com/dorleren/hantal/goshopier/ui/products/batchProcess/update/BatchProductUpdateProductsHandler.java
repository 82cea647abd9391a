package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import unnamed.BatchProductUpdateBinding;
import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.NetworkFetcher;
import unnamed.Unit;

/**
 * Result callback of the update confirmation. Only InfoAction.Confirm launches updateProducts on
 * the view model's scope. Other events are ignored, and Unit is always returned.
 */
public final class BatchProductUpdateProductsHandler implements Callback4 {

    public final BatchProductUpdateFragment fragment;

    public BatchProductUpdateProductsHandler(BatchProductUpdateFragment batchProductUpdateFragment) {
        this.fragment = batchProductUpdateFragment;
    }

    @Override // unnamed.Callback4
    public final Object invoke(Object obj) {
        BaseEvent event = (BaseEvent) obj;
        if (event instanceof InfoAction.Confirm) {
            BatchProductUpdateFragment batchProductUpdateFragment = this.fragment;
            BatchProductUpdateViewModel batchProductUpdateViewModel = ((BatchProductUpdateBinding) batchProductUpdateFragment.getBinding()).viewModel;
            // If the binding has no view model, the confirm is silently dropped.
            if (batchProductUpdateViewModel != null) {
                BundleFactory.launch(NetworkFetcher.scopeOf(batchProductUpdateViewModel), null, null, new BatchProductUpdateViewModel$updateProducts$1(batchProductUpdateViewModel, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
