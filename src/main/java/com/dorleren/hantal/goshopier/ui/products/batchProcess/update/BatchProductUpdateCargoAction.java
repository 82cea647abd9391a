package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import androidx.core.os.BundleKt;

import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheetState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the cargo sheet for the cargo type picked from the list, prefilled with the price of an
 * earlier choice and the products' currency.
 */
public final class BatchProductUpdateCargoAction implements Function0<Unit> {
    public final Constants.CargoType cargoType;
    public final BatchProductUpdateFragment fragment;

    public BatchProductUpdateCargoAction(BatchProductUpdateFragment fragment, Constants.CargoType cargoType) {
        this.cargoType = cargoType;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        BatchProductUpdateCargoBottomSheetState current = fragment.getViewModel().getCargoState();
        List<ListedProductsItem> products = fragment.getViewModel().getProducts();
        Integer currency = products.isEmpty() ? null : products.get(0).getCurrency();
        // Price and currency come from the earlier choice, the cargo type from the list.
        BatchProductUpdateCargoBottomSheetState state = new BatchProductUpdateCargoBottomSheetState(
                cargoType, current != null ? current.getCargoPrice() : null, current != null && current.getCurrency() != null ? current.getCurrency() : currency);
        BatchProductUpdateCargoBottomSheet sheet = new BatchProductUpdateCargoBottomSheet();
        sheet.setArguments(BundleKt.bundleOf(new Pair<>("ARG_STATE", state)));
        // The confirm handler is set before the sheet is shown.
        sheet.setOnConfirm(event -> { fragment.dispatch(event); return Unit.INSTANCE; });
        sheet.show(fragment.getFragmentManagerSafe(), "BatchProductUpdateCargoBottomSheet");
        return Unit.INSTANCE;
    }
}
