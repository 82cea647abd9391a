package com.dorleren.hantal.goshopier.ui.products.batchProcess;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import unnamed.BatchProcessBinding;
import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.ListedProductsViewModel2;
import unnamed.NetworkFetcher;
import unnamed.Unit;

/**
 * Result callback of the delete confirmation. Only InfoAction.Confirm starts deleteProducts on the
 * view model's scope. Any other event is ignored, and Unit is always returned.
 */
public final class BatchProcessDeleteHandler implements Callback4 {

    public final BatchProcessFragment fragment;

    public BatchProcessDeleteHandler(BatchProcessFragment batchProcessFragment) {
        this.fragment = batchProcessFragment;
    }

    @Override // unnamed.Callback4
    public final Object invoke(Object obj) {
        BaseEvent event = (BaseEvent) obj;
        if (event instanceof InfoAction.Confirm) {
            BatchProcessFragment batchProcessFragment = this.fragment;
            ListedProductsViewModel2 listedProductsViewModel = ((BatchProcessBinding) batchProcessFragment.getBinding()).viewModel;
            // If the binding holds no view model, the confirm is dropped.
            if (listedProductsViewModel != null) {
                BundleFactory.launch(NetworkFetcher.scopeOf(listedProductsViewModel), null, null, new BatchProcessViewModel$deleteProducts$1(listedProductsViewModel, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
