/*
 * One dispatcher is built per InfoPriceChanged event. It keeps both that event and the host
 * fragment, so the callback can later rebuild the price sheet from the event's priceState.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import androidx.core.os.BundleKt;

import com.dorleren.hantal.goshopier.core.BaseEvent;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.singlePrice.BatchProductUpdateSinglePriceBottomSheet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the info sheet result for a refused single price. On Back it opens the single price
 * sheet again, seeded with that event's price state. Other events are ignored.
 */
public final class BatchProductUpdateDispatcher implements Function1<BaseEvent, Unit> {

    public final BatchProductUpdateFragment hostFragment;

    public final BatchProductUpdateEvent.InfoPriceChanged dispatchedEvent;

    public BatchProductUpdateDispatcher(BatchProductUpdateFragment batchProductUpdateFragment, BatchProductUpdateEvent.InfoPriceChanged uiEvent) {
        this.hostFragment = batchProductUpdateFragment;
        this.dispatchedEvent = uiEvent;
    }

    @Override
    public final Unit invoke(BaseEvent event) {
        if (event instanceof InfoAction.Back) {
            BatchProductUpdateFragment fragment = this.hostFragment;
            BatchProductUpdateSinglePriceBottomSheet sheet = new BatchProductUpdateSinglePriceBottomSheet();
            // bundleOf places the price state in the sheet's arguments under ARG_STATE. It throws
            // IllegalArgumentException if the value's type cannot go in a Bundle.
            sheet.setArguments(BundleKt.bundleOf(new Pair<>("ARG_STATE", dispatchedEvent.priceState)));
            // Each result the reopened sheet reports is passed unchanged to fragment.dispatch, and
            // the lambda always returns Unit.
            sheet.setResultCallback(result -> { fragment.dispatch(result); return Unit.INSTANCE; });
            // The sheet's class name serves as the fragment tag.
            sheet.show(fragment.getFragmentManagerSafe(), "BatchProductUpdateSinglePriceBottomSheet");
        }
        return Unit.INSTANCE;
    }
}
