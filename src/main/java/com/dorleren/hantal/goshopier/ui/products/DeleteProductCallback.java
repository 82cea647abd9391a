/*
 * Listener given to an info bottom sheet. On a Confirm event it calls runOnActivityDelayed with
 * null and, when the binding has a view model, sets the product as selected and then deletes it.
 * Other events do nothing, and every call returns Unit.
 */
package com.dorleren.hantal.goshopier.ui.products;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ProductsBinding2;

/**
 * Deletes the product once the user confirms.
 */
public final class DeleteProductCallback implements Function1<BaseEvent, Unit> {
    public final ProductsFragment fragment;
    public final ListedProductsItem product;

    public DeleteProductCallback(ListedProductsItem product, ProductsFragment fragment) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public final Unit invoke(BaseEvent event) {
        // Only Confirm acts; any other event falls through to the Unit return.
        if (event instanceof InfoAction.Confirm) {
            ProductsFragment fragment = this.fragment;
            fragment.runOnActivityDelayed(null);
            ProductsViewModel model = ((ProductsBinding2) fragment.getBinding()).viewModel;
            // The binding's view model may be null, in which case nothing is selected or deleted.
            if (model != null) {
                model.setSelectedProduct(this.product);
                model.deleteProduct(this.product);
            }
        }
        return Unit.INSTANCE;
    }
}
