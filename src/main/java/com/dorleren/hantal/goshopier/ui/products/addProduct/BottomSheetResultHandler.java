package com.dorleren.hantal.goshopier.ui.products.addProduct;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.UpdateProductResponse;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;

import unnamed.Callback4;
import unnamed.NavControllers;
import unnamed.UnitResult;

/**
 * Reacts to the info sheet that is shown after an update response arrives.
 */
public final class BottomSheetResultHandler implements Callback4 {

    public final UpdateProductResponse response;

    public BottomSheetResultHandler(UpdateProductResponse updateProductResponse, AddProductFragment addProductFragment) {
        this.response = updateProductResponse;
        this.fragment = addProductFragment;
    }

    public final AddProductFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        BaseEvent uiEvent = (BaseEvent) obj;
        if (uiEvent instanceof InfoAction.Confirm) {
            // Nothing is shared when the response has no sale link.
            String saleLink = this.response.getSaleLink();
            if (saleLink != null) {
                // The sale link is appended as the id query value of the product page address.
                ContextExtKt.shareText(this.fragment.requireContext(), "https://www.shopier.com/ShowProductNew/products.php?id=".concat(saleLink));
            }
        } else if (uiEvent instanceof InfoAction.Back) {
            // ProductCreated is posted on the shared view model before navigating, so the products
            // screen can react to it. Any other sheet event is ignored.
            this.fragment.getSharedViewModel().action.setValue(AddProductEvent.ProductCreated.instance);
            NavControllers.findNavController(this.fragment).g(R.id.productsFragment, false);
        }
        return UnitResult.INSTANCE;
    }
}
