package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import com.dorleren.hantal.goshopier.core.BaseEvent;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback of the update confirmation. Only InfoAction.Confirm starts updateProducts.
 * Other events are ignored, and Unit is always returned.
 */
public final class BatchProductUpdateProductsHandler implements Function1<BaseEvent, Unit> {

    public final BatchProductUpdateFragment fragment;

    public BatchProductUpdateProductsHandler(BatchProductUpdateFragment batchProductUpdateFragment) {
        this.fragment = batchProductUpdateFragment;
    }

    @Override
    public final Unit invoke(BaseEvent event) {
        if (event instanceof InfoAction.Confirm) {
            fragment.getViewModel().updateProducts();
        }
        return Unit.INSTANCE;
    }
}
