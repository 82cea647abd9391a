package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.singlePrice.BatchProductUpdateSinglePriceBottomSheet;

import java.util.Arrays;

import kotlin.Pair;

import unnamed.AppFragmentManager;
import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.Unit;

/**
 * Handles the info sheet result for one dispatched event. On Back it opens the single price sheet
 * seeded with that event's price state. Other events are ignored.
 */
public final class BatchProductUpdateDispatcher implements Callback4 {

    public final BatchProductUpdateFragment hostFragment;

    public final BaseEvent dispatchedEvent;

    public BatchProductUpdateDispatcher(BatchProductUpdateFragment batchProductUpdateFragment, BaseEvent uiEvent) {
        this.hostFragment = batchProductUpdateFragment;
        this.dispatchedEvent = uiEvent;
    }

    @Override // unnamed.Callback4
    public final Object invoke(Object obj) {
        try {
            BaseEvent event = (BaseEvent) obj;
            if (event instanceof InfoAction.Back) {
                BatchProductUpdateFragment batchProductUpdateFragment = this.hostFragment;
                AppFragmentManager fragmentManager = batchProductUpdateFragment.getAppFragmentManager();
                // dispatchedEvent must be an InfoPriceChanged. Any other type throws
                // ClassCastException here when Back arrives.
                Pair[] pairs = {new Pair("ARG_STATE", ((BatchProductUpdateEvent.InfoPriceChanged) this.dispatchedEvent).priceState)};
                BatchProductUpdateFragment$dispatch$3$1 listener = new BatchProductUpdateFragment$dispatch$3$1(batchProductUpdateFragment);
                // newInstance can throw checked reflection exceptions. The catch below rethrows
                // them unchanged, not wrapped.
                Fragment fragment = (Fragment) BatchProductUpdateSinglePriceBottomSheet.class.newInstance();
                // The copy holds exactly the single ARG_STATE pair.
                fragment.f0(BundleFactory.createBundle((Pair[]) Arrays.copyOf(pairs, 1)));
                BatchProductUpdateSinglePriceBottomSheet batchProductUpdateSinglePriceBottomSheet = (BatchProductUpdateSinglePriceBottomSheet) fragment;
                batchProductUpdateSinglePriceBottomSheet.resultCallback = listener;
                batchProductUpdateSinglePriceBottomSheet.p0(fragmentManager, "BatchProductUpdateSinglePriceBottomSheet");
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from newInstance() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
