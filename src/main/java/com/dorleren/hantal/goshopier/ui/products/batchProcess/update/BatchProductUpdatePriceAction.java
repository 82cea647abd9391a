package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import androidx.core.os.BundleKt;

import com.dorleren.hantal.goshopier.core.BaseEvent;
import com.dorleren.hantal.goshopier.core.Constants.PriceChangeTypes;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.BatchProductUpdatePriceBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.priceChanges.BatchProductUpdatePriceChangesBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.singlePrice.BatchProductUpdateSinglePriceBottomSheet;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns a pick from the price change list into the next step. Ids 0 to 3 open a bottom sheet for
 * one change type. Id 4 dispatches a discount cancellation at once. Other events and ids do
 * nothing.
 */
public final class BatchProductUpdatePriceAction implements Function1<BaseEvent, Unit> {
    public final BatchProductUpdateFragment fragment;
    /** The distinct currencies of the products; the first is the sheets' currency. */
    public final List<Integer> prices;

    public BatchProductUpdatePriceAction(BatchProductUpdateFragment fragment, List<Integer> prices) {
        this.fragment = fragment;
        this.prices = prices;
    }

    @Override
    public final Unit invoke(BaseEvent uiEvent) {
        if (uiEvent instanceof ListEvent.ItemSelected) {
            // The selection's first element is the list item id.
            int id = ((ListEvent.ItemSelected) uiEvent).selection.getFirst();
            if (id == 4) {
                // A cancellation needs no input. No sheet is opened, and the change is
                // dispatched with a null price.
                fragment.dispatch(new BatchProductUpdateEvent.PriceChanged(
                        new BatchProductUpdatePriceBottomSheetState(PriceChangeTypes.DISCOUNT_CANCELLATION, false, null, null, null, null, null)));
                return Unit.INSTANCE;
            }
            // Id 0 uses the single-price sheet. Ids 1 to 3 share the price-changes sheet and
            // differ only in change type.
            PriceChangeTypes type;
            switch (id) {
                case 0: type = PriceChangeTypes.SINGLE_PRICE; break;
                case 1: type = PriceChangeTypes.PERCENTAGE_PRICE_INCREASE; break;
                case 2: type = PriceChangeTypes.AMOUNT_PRICE_INCREASE; break;
                case 3: type = PriceChangeTypes.PERCENTAGE_PRICE_DISCOUNT; break;
                default: return Unit.INSTANCE;
            }
            // The saved price state is reused only when it belongs to the same change type;
            // otherwise a fresh one is built with the products' first currency.
            BatchProductUpdatePriceBottomSheetState priceState = fragment.getViewModel().getPriceState();
            if (priceState == null || priceState.getType() != type) {
                Integer currency = prices == null || prices.isEmpty() ? null : prices.get(0);
                priceState = new BatchProductUpdatePriceBottomSheetState(type, false, null, currency, null, null, null);
            }
            Pair<String, Object> argState = new Pair<>("ARG_STATE", priceState);
            if (id == 0) {
                BatchProductUpdateSinglePriceBottomSheet sheet = new BatchProductUpdateSinglePriceBottomSheet();
                sheet.setArguments(BundleKt.bundleOf(argState));
                // The callback is set before the sheet is shown.
                sheet.setResultCallback(event -> { fragment.dispatch(event); return Unit.INSTANCE; });
                sheet.show(fragment.getFragmentManagerSafe(), "BatchProductUpdateSinglePriceBottomSheet");
            } else {
                BatchProductUpdatePriceChangesBottomSheet sheet = new BatchProductUpdatePriceChangesBottomSheet();
                sheet.setArguments(BundleKt.bundleOf(argState));
                sheet.setResultCallback(event -> { fragment.dispatch(event); return Unit.INSTANCE; });
                sheet.show(fragment.getFragmentManagerSafe(), "BatchProductUpdatePriceChangesBottomSheet");
            }
        }
        return Unit.INSTANCE;
    }
}
