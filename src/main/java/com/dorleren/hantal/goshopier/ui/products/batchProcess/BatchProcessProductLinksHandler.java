package com.dorleren.hantal.goshopier.ui.products.batchProcess;

import com.dorleren.hantal.goshopier.core.BaseEvent;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback of the product links confirmation. Only InfoAction.Confirm starts fetchProductLinks on the view model's scope. Any
 * other event is ignored, and Unit is always returned.
 */
public final class BatchProcessProductLinksHandler implements Function1<BaseEvent, Unit> {

    public final BatchProcessFragment fragment;

    public BatchProcessProductLinksHandler(BatchProcessFragment batchProcessFragment) {
        this.fragment = batchProcessFragment;
    }

    @Override
    public final Unit invoke(BaseEvent event) {
        if (event instanceof InfoAction.Confirm) {
            fragment.getViewModel().fetchProductLinks();
        }
        return Unit.INSTANCE;
    }
}
