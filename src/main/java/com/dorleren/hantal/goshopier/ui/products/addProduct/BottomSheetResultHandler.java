/*
 * Handles the user's choice on an info sheet, using the update response and the owning fragment.
 * Confirm shares the response's sale link after a fixed prefix. Back reports creation to the
 * shared view model and returns to the products list.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.UpdateProductResponse;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BottomSheetResultHandler implements Function1<BaseEvent, Unit> {

    public final UpdateProductResponse response;

    public BottomSheetResultHandler(UpdateProductResponse updateProductResponse, AddProductFragment addProductFragment) {
        this.response = updateProductResponse;
        this.fragment = addProductFragment;
    }

    public final AddProductFragment fragment;

    @Override
    public final Unit invoke(BaseEvent obj) {
        BaseEvent uiEvent = obj;
        if (uiEvent instanceof InfoAction.Confirm) {
            String saleLink = this.response.getSaleLink();
            // Without a sale link there is nothing to share, so Confirm does nothing.
            if (saleLink != null) {
                ContextExtKt.shareText(this.fragment.requireContext(), "https://www.shopier.com/ShowProductNew/products.php?id=".concat(saleLink));
            }
        } else if (uiEvent instanceof InfoAction.Back) {
            // Posts ProductCreated on the shared view model's action before navigating, so
            // observers of that shared state receive it.
            this.fragment.getSharedViewModel().getAction().setValue(AddProductEvent.ProductCreated.instance);
            // Pops down to the products destination and keeps it, because inclusive is false.
            NavHostFragment.findNavController(this.fragment).popBackStack(R.id.productsFragment, false);
        }
        // Any other event falls through both branches and is ignored.
        return Unit.INSTANCE;
    }
}
