/*
 * Opens one of two bottom sheets for the batch product update fragment, picked by the int given at
 * construction. Each branch reads saved state from the fragment's view model, puts a state object
 * under "ARG_STATE" in the sheet's arguments, hooks a callback that passes the sheet's event to
 * fragment.dispatch, and then shows the sheet through the fragment's manager. Nothing is written
 * back to the view model here; results return only through dispatch.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import androidx.core.os.BundleKt;

import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.other.BatchProductUpdateOtherBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.other.BatchProductUpdateOtherBottomSheetState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * With type 0, opens the cargo sheet on the cargo chosen earlier. Any other type opens the other
 * sheet (the note).
 */
public final class BatchProductUpdateCargoOtherAction implements Function0<Unit> {
    /**
     * Only 0 selects the cargo sheet; every other value, negatives included, selects the other
     * sheet.
     */
    public final int type;
    public final BatchProductUpdateFragment fragment;

    /**
     * The int is stored as it is, with no range check.
     */
    public BatchProductUpdateCargoOtherAction(BatchProductUpdateFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        BatchProductUpdateViewModel viewModel = fragment.getViewModel();
        if (type == 0) {
            // A saved state is passed on unchanged, so its cargo type, price and currency all
            // carry over.
            BatchProductUpdateCargoBottomSheetState cargoState = viewModel.getCargoState();
            if (cargoState == null) {
                // No earlier choice: an empty state in the first product's currency.
                List<ListedProductsItem> products = viewModel.getProducts();
                // With no products the currency is null too, and the sheet still opens.
                cargoState = new BatchProductUpdateCargoBottomSheetState(null, null, products.isEmpty() ? null : products.get(0).getCurrency());
            }
            BatchProductUpdateCargoBottomSheet sheet = new BatchProductUpdateCargoBottomSheet();
            sheet.setArguments(BundleKt.bundleOf(new Pair<>("ARG_STATE", cargoState)));
            // Each confirm event reaches fragment.dispatch unchanged.
            sheet.setOnConfirm(event -> { fragment.dispatch(event); return Unit.INSTANCE; });
            sheet.show(fragment.getFragmentManagerSafe(), "BatchProductUpdateCargoBottomSheet");
            return Unit.INSTANCE;
        }
        // A note chosen earlier (kept as selectedCurrency) reopens in update mode, so it can be
        // cleared.
        String note = viewModel.getSelectedCurrency();
        // Any non-null value counts as an earlier note, the empty string included; only null gives
        // a fresh state with the update flag off.
        BatchProductUpdateOtherBottomSheetState state = note != null
                ? new BatchProductUpdateOtherBottomSheetState(note, true)
                : new BatchProductUpdateOtherBottomSheetState(null, false);
        BatchProductUpdateOtherBottomSheet sheet = new BatchProductUpdateOtherBottomSheet();
        sheet.setArguments(BundleKt.bundleOf(new Pair<>("ARG_STATE", state)));
        // The sheet's result goes to fragment.dispatch unchanged.
        sheet.setOnResult(event -> { fragment.dispatch(event); return Unit.INSTANCE; });
        sheet.show(fragment.getFragmentManagerSafe(), "BatchProductUpdateOtherBottomSheet");
        return Unit.INSTANCE;
    }
}
