package com.dorleren.hantal.goshopier.ui.products;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.NetworkFetcher;
import unnamed.ProductsBinding;
import unnamed.Unit;

/**
 * Deletes the product once the user confirms.
 */
public final class DeleteProductCallback implements Callback4 {
    public final ProductsFragment fragment;
    public final ListedProductsItem product;

    public DeleteProductCallback(ListedProductsItem product, ProductsFragment fragment) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseEvent event = (BaseEvent) obj;
        // Only a confirmation deletes. Other events, such as giving up, just return.
        if (event instanceof InfoAction.Confirm) {
            BaseFragment fragment = this.fragment;
            BaseFragment.runOnActivityDelayed$default(fragment, null, 3);
            // With no view model bound, the confirmation does nothing.
            ProductsViewModel model = ((ProductsBinding) fragment.getBinding()).vm;
            if (model != null) {
                // Records the product as selected before launching the delete, the same order as
                // the direct delete in FavoriteDeleteCallback.
                ListedProductsItem product = model.selectedProduct = this.product;
                BundleFactory.launch(NetworkFetcher.viewModelScope(model), null, null,
                        new ProductsViewModel$deleteProduct$1(model, product, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
