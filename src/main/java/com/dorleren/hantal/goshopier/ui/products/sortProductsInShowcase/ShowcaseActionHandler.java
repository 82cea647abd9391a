package com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The save question's answer: a confirmation sends the showcase order (updateProducts).
 */
public final class ShowcaseActionHandler implements Function1<BaseEvent, Unit> {
    public final SortProductsInShowcaseFragment fragment;

    public ShowcaseActionHandler(SortProductsInShowcaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(BaseEvent it) {
        // Only InfoAction.Confirm is acted on. Every other event returns with no effect.
        if (!(it instanceof InfoAction.Confirm)) {
            return Unit.INSTANCE;
        }
        SortProductsInShowcaseFragment fragment = this.fragment;
        fragment.runOnActivityDelayed(null);
        // The update runs in the view model's scope.
        fragment.getViewModel().updateProducts();
        return Unit.INSTANCE;
    }
}
