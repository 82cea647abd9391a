/*
 * Runs three checks in order and stops at the first failure, showing an info bottom sheet for it.
 * The selected item needs at least one picture. A discounted item's price must not be below its
 * discount price. An undiscounted item's price must be at least 1. The item and the minimum-price
 * text come from the view model bound to the fragment's binding.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;

import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.AddProductFragmentBinding;

// Checks the selected product's pictures and prices and starts creating it when they are valid.
public final class ProductValidation implements Function0<Unit> {

    public final AddProductFragment fragment;

    public ProductValidation(AddProductFragment addProductFragment) {
        this.fragment = addProductFragment;
    }

    @Override
    public final Unit invoke() {
        ListedProductsItem listedProductsItem;
        AddProductViewModel addProductViewModel = this.fragment.getBinding().viewModel;
        Collection pictureFileName = null;
        // A missing view model, LiveData or value leaves pictureFileName null, so the picture
        // check below catches it and create is never reached with a null item.
        if (addProductViewModel == null || addProductViewModel.getSelectedProduct() == null || (listedProductsItem = addProductViewModel.getSelectedProduct().getValue()) == null) {
            listedProductsItem = null;
        } else {
			pictureFileName = listedProductsItem.getPictureFileName();
		}
		// An empty picture collection counts the same as none.
		if (pictureFileName == null || pictureFileName.isEmpty()) {
            FragmentManager fragmentManager = this.fragment.getFragmentManagerSafe();
            Integer iconRes = Integer.valueOf((int) R.drawable.ic_circle_info_72);
            AddProductFragment addProductFragment = this.fragment;
            InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(iconRes, addProductFragment.getString(R.string.error_occurred), null, null, addProductFragment.getString(R.string.add_product_image_error_message), null, addProductFragment.getString(R.string.ok), null, true, null, null);
            InfoBottomSheet infoBottomSheet = new InfoBottomSheet();
            String tag = "InfoBottomSheet";
            // The sheet state travels in the fragment arguments under ARG_STATE and is set before
            // show, so it is in place when the sheet is added.
            Bundle arguments = BundleKt.bundleOf(new Pair("ARG_STATE", infoBottomSheetState));
            Fragment sheetFragment = (Fragment) infoBottomSheet;
            sheetFragment.setArguments(arguments);
                        infoBottomSheet.show(fragmentManager, tag);
            return Unit.INSTANCE;
        } else if (listedProductsItem.hasDiscount()) {
			Double priceValue = listedProductsItem.getPriceValue();
			// A null price reads as 0, so an item with a discount price of 80 but no price fails,
			// since 0 < 80.
			double doubleValue = priceValue != null ? priceValue.doubleValue() : 0.0d;
			Double discountPriceValue = listedProductsItem.getDiscountPriceValue();
			// For example, price 100 with discount 120 shows the price error. Price 100 with
			// discount 80 passes and goes straight to create, because the minimum check is only in
			// the else branch.
			if (doubleValue < (discountPriceValue != null ? discountPriceValue.doubleValue() : 0.0d)) {
				FragmentManager fragmentManager = this.fragment.getFragmentManagerSafe();
				Integer iconRes = Integer.valueOf((int) R.drawable.ic_circle_info_72);
				AddProductFragment addProductFragment2 = this.fragment;
				InfoBottomSheetState infoBottomSheetState2 = new InfoBottomSheetState(iconRes, addProductFragment2.getString(R.string.error_occurred), null, null, addProductFragment2.getString(R.string.add_product_price_error_message), null, addProductFragment2.getString(R.string.ok), null, true, null, null);
				InfoBottomSheet infoBottomSheet2 = new InfoBottomSheet();
				String tag = "InfoBottomSheet";
				Bundle arguments = BundleKt.bundleOf(new Pair("ARG_STATE", infoBottomSheetState2));
				Fragment sheetFragment = (Fragment) infoBottomSheet2;
				sheetFragment.setArguments(arguments);
								infoBottomSheet2.show(fragmentManager, tag);
				return Unit.INSTANCE;
			}
		} else {
			Double priceValue2 = listedProductsItem.getPriceValue();
			// For example, a price of 0.5, or a null price read as 0, is below 1 and shows the
			// minimum-price error.
			if ((priceValue2 != null ? priceValue2.doubleValue() : 0.0d) < 1.0d) {
				FragmentManager fragmentManager = this.fragment.getFragmentManagerSafe();
				Integer iconRes = Integer.valueOf((int) R.drawable.ic_error_72);
				AddProductFragment addProductFragment3 = this.fragment;
				AddProductViewModel addProductViewModel2 = addProductFragment3.getBinding().viewModel;
				// Without a view model, the message is formatted with a null argument.
				String minimumPrice = addProductViewModel2 != null ? addProductViewModel2.minimumPriceText() : null;
				InfoBottomSheetState infoBottomSheetState3 = new InfoBottomSheetState(iconRes, null, null, null, addProductFragment3.getString(R.string.product_price_minimum_error, minimumPrice), null, addProductFragment3.getString(R.string.ok), null, true, null, null);
				InfoBottomSheet infoBottomSheet3 = new InfoBottomSheet();
				String tag = "InfoBottomSheet";
				Bundle arguments = BundleKt.bundleOf(new Pair("ARG_STATE", infoBottomSheetState3));
				Fragment sheetFragment = (Fragment) infoBottomSheet3;
				sheetFragment.setArguments(arguments);
								infoBottomSheet3.show(fragmentManager, tag);
				return Unit.INSTANCE;
			}
		}
        // Reached only when every applicable check passes. listedProductsItem is non-null here
        // because the null case returned above.
        this.fragment.create(listedProductsItem);
        return Unit.INSTANCE;
    }
}
