package com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import unnamed.AbstractAppListMoreBinding;
import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.ListedProductsViewModel;
import unnamed.NetworkFetcher;
import unnamed.pj4;

public final class ShowcaseActionHandler implements Callback4 {
    public final SortProductsInShowcaseFragment fragment;

    public ShowcaseActionHandler(SortProductsInShowcaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null event throws here, at the getClass call.
        BaseEvent it = (BaseEvent) obj;
        it.getClass();
        // Only InfoAction.Confirm is acted on. Every other event returns pj4.a with no effect.
        if (!(it instanceof InfoAction.Confirm)) {
            return pj4.a;
        }
        BaseFragment sortProductsInShowcaseFragment = this.fragment;
        BaseFragment.runOnActivityDelayed$default(sortProductsInShowcaseFragment, null, 3);
        // The binding must be an AbstractAppListMoreBinding. A binding without a view model skips
        // the update coroutine.
        ListedProductsViewModel listedProductsViewModel = ((AbstractAppListMoreBinding) sortProductsInShowcaseFragment.getBinding()).viewModel;
        if (listedProductsViewModel != null) {
            // The updateProducts coroutine is launched in the scope obtained from the bound view
            // model.
            BundleFactory.launchCoroutine(NetworkFetcher.scopeOf(listedProductsViewModel), null, null, new SortProductsInShowcaseViewModel$updateProducts$1(listedProductsViewModel, null), 3);
        }
        return pj4.a;
    }
}
