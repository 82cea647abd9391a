package com.dorleren.hantal.goshopier.ui.products.addProduct;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.m;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;

import java.util.Collection;

import kotlin.Pair;

import unnamed.AddProductFragmentBinding;
import unnamed.AppFragmentManager;
import unnamed.BundleFactory;
import unnamed.Callback0;
import unnamed.DismissListener;
import unnamed.ExceptionHandler;
import unnamed.SheetActionListener;
import unnamed.UnitResult;

// Checks the selected product's pictures and prices and starts creating it when they are valid.
public final class ProductValidation implements Callback0 {

    public final AddProductFragment fragment;

    public ProductValidation(AddProductFragment addProductFragment) {
        this.fragment = addProductFragment;
    }

    @Override
    public final Object invoke() {
        ListedProductsItem listedProductsItem;
        AddProductViewModel addProductViewModel = ((AddProductFragmentBinding) this.fragment.getBinding()).viewModel;
        Collection pictureFileName = null;
        // The item is null when there is no view model or no selected value. pictureFileName then
        // stays null, so the picture branch below is taken and the later branches never read a
        // null item.
        if (addProductViewModel == null || addProductViewModel.selectedProduct == null || (listedProductsItem = (ListedProductsItem) addProductViewModel.selectedProduct.d()) == null) {
            listedProductsItem = null;
        } else {
			pictureFileName = listedProductsItem.getPictureFileName();
		}
		// An empty or missing picture list blocks creation, and nothing else is checked.
		if (pictureFileName == null || pictureFileName.isEmpty()) {
            DismissListener dismissListener = new DismissListener(4);
            AppFragmentManager fragmentManager = this.fragment.x0();
            Integer iconRes = Integer.valueOf((int) R.drawable.ic_circle_info_72);
            AddProductFragment addProductFragment = this.fragment;
            InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(iconRes, addProductFragment.getString(R.string.error_occurred), null, addProductFragment.getString(R.string.add_product_image_error_message), null, addProductFragment.getString(R.string.ok), null, 3948);
            InfoBottomSheet infoBottomSheet = new InfoBottomSheet();
            String tag = "InfoBottomSheet";
            // The sheet reads its state from its arguments under this key; the listener is set on
            // the instance directly.
            Bundle arguments = BundleFactory.bundleOf(new Pair[]{new Pair("ARG_STATE", infoBottomSheetState)});
            Fragment sheetFragment = (Fragment) infoBottomSheet;
            sheetFragment.f0(arguments);
            infoBottomSheet.eventListener = dismissListener;
            infoBottomSheet.p0(fragmentManager, tag);
            return UnitResult.INSTANCE;
        } else if (listedProductsItem.hasDiscount()) {
			Double priceValue = listedProductsItem.getPriceValue();
			double doubleValue = priceValue != null ? priceValue.doubleValue() : 0.0d;
			Double discountPriceValue = listedProductsItem.getDiscountPriceValue();
			if (doubleValue < (discountPriceValue != null ? discountPriceValue.doubleValue() : 0.0d)) {
				SheetActionListener listener = new SheetActionListener(5);
				AppFragmentManager fragmentManager = this.fragment.x0();
				Integer iconRes = Integer.valueOf((int) R.drawable.ic_circle_info_72);
				AddProductFragment addProductFragment2 = this.fragment;
				InfoBottomSheetState infoBottomSheetState2 = new InfoBottomSheetState(iconRes, addProductFragment2.getString(R.string.error_occurred), null, addProductFragment2.getString(R.string.add_product_price_error_message), null, addProductFragment2.getString(R.string.ok), null, 3948);
				InfoBottomSheet infoBottomSheet2 = new InfoBottomSheet();
				String tag = "InfoBottomSheet";
				Bundle arguments = BundleFactory.bundleOf(new Pair[]{new Pair("ARG_STATE", infoBottomSheetState2)});
				Fragment sheetFragment = (Fragment) infoBottomSheet2;
				sheetFragment.f0(arguments);
				infoBottomSheet2.eventListener = listener;
				infoBottomSheet2.p0(fragmentManager, tag);
				return UnitResult.INSTANCE;
			}
		} else {
			Double priceValue2 = listedProductsItem.getPriceValue();
			// Without a discount, a price under 1.0 is rejected, including a null price read as 0.
			// For example, 0.5 fails and 1.0 passes.
			if ((priceValue2 != null ? priceValue2.doubleValue() : 0.0d) < 1.0d) {
				ExceptionHandler exceptionHandler = new ExceptionHandler(5);
				AppFragmentManager fragmentManager = this.fragment.x0();
				Integer iconRes = Integer.valueOf((int) R.drawable.ic_error_72);
				AddProductFragment addProductFragment3 = this.fragment;
				AddProductViewModel addProductViewModel2 = ((AddProductFragmentBinding) addProductFragment3.getBinding()).viewModel;
				// Null when the binding has no view model; it is passed to the message as the
				// format argument.
				String minimumPrice = addProductViewModel2 != null ? addProductViewModel2.minimumPriceText() : null;
				InfoBottomSheetState infoBottomSheetState3 = new InfoBottomSheetState(iconRes, null, null, addProductFragment3.getString(R.string.product_price_minimum_error, minimumPrice), null, addProductFragment3.getString(R.string.ok), null, 3950);
				InfoBottomSheet infoBottomSheet3 = new InfoBottomSheet();
				String tag = "InfoBottomSheet";
				Bundle arguments = BundleFactory.bundleOf(new Pair[]{new Pair("ARG_STATE", infoBottomSheetState3)});
				Fragment sheetFragment = (Fragment) infoBottomSheet3;
				sheetFragment.f0(arguments);
				infoBottomSheet3.eventListener = exceptionHandler;
				infoBottomSheet3.p0(fragmentManager, tag);
				return UnitResult.INSTANCE;
			}
		}
        // Reached only when every check above has passed or been skipped. Creation starts with the
        // item that was checked.
        BundleFactory.launch(m.a(this.fragment), null, null, new AddProductFragment$create$4$1(this.fragment, listedProductsItem, null), 3);
        return UnitResult.INSTANCE;
    }
}
